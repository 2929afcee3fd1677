/*
 * Three coroutine states, where COROUTINE_SUSPENDED doubles as the shared suspended marker object.
 */
package coroutines2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final EnumEntries states = EnumEntriesKt.enumEntries(values());
}
