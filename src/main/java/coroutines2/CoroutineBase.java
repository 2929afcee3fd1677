package coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

abstract class CoroutineBase {

    /**
     * Creates the coroutine of block with receiver and completion, intercepted by the dispatcher of
     * completion's context; resuming it with Unit runs block.
     */
    static Continuation intercepted(Function2 block, Object receiver, Continuation completion) {
        return IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
    }

    static Continuation normalize(Continuation completion) {
        return IntrinsicsKt.intercepted(completion);
    }
}
