/*
 * Static entry points that pass intercepted, normalize and the suspended marker straight through
 * to CoroutineBase and CoroutineSuspendedHolder, adding no logic of their own.
 */
package coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineIntrinsics extends CoroutineSuspendedHolder {

    public static Continuation intercepted(Function2 block, Object receiver, Continuation completion) {
        return CoroutineBase.intercepted(block, receiver, completion);
    }

    public static Continuation normalize(Continuation completion) {
        return CoroutineBase.normalize(completion);
    }

    public static Object getCoroutineSuspended() {
        return CoroutineSuspendedHolder.getCoroutineSuspended();
    }
}
