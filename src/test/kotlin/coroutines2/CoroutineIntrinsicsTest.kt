/*
 * Checks that CoroutineIntrinsics.intercepted turns a suspend extension lambda and a completion
 * into a coroutine that does nothing until resumed. Once resumed, it hands the completion the
 * block's result for its receiver, here "four".length, so success(4). normalize returns the
 * completion itself.
 */
package coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CoroutineIntrinsicsTest {

    @Test
    fun createdCoroutineRunsItsBlockOnItsReceiverWhenResumed() {
        var result: Result<Any?>? = null
        val completion = Continuation<Any?>(EmptyCoroutineContext) { result = it }
        val block: suspend String.() -> Int = { length }
        @Suppress("UNCHECKED_CAST")
        val coroutine = CoroutineIntrinsics.intercepted(block as Function2<Any?, Any?, Any?>, "four", completion as Continuation<*>)
        assertEquals(null, result)
        (coroutine as Continuation<Unit>).resumeWith(Result.success(Unit))
        assertEquals(Result.success(4), result)
        assertSame(completion, CoroutineIntrinsics.normalize(completion))
    }
}
