package coroutines2;

import enumentries.EntryList;
import enumentries.EntryLists;

public enum CoroutineState {
    /**
     * This constant is what CoroutineSuspendedHolder.getCoroutineSuspended returns.
     */
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final EntryList states = EntryLists.of(values());
}
