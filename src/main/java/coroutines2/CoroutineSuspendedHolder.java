/*
 * Returns the COROUTINE_SUSPENDED constant as the suspended marker.
 */
package coroutines2;

abstract class CoroutineSuspendedHolder extends CoroutineBase {
    public static Object getCoroutineSuspended() {
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
