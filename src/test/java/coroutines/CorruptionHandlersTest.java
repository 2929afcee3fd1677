/*
 * Tests two corruption handlers against one shared CorruptionException. One handler must rethrow
 * that same instance, and the other must return what its producer makes of it.
 */
package coroutines;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import androidx.datastore.core.CorruptionException;

import org.junit.Test;

public class CorruptionHandlersTest {

    private final CorruptionException corruption = new CorruptionException("bad file", null);

    @Test
    public void exceptionThrowerRethrowsTheCorruption() {
        try {
            new ExceptionThrower().handleCorruption(corruption, null);
            // The AssertionError that fail throws is an Error, so the catch below does not take it
            // and the test fails if nothing is thrown.
            fail();
        } catch (Exception e) {
            assertSame(corruption, e);
        }
    }

    @Test
    public void lambdaHandlerReplacesTheDataWithWhatItsProducerMakesOfTheCorruption() {
        // The producer gets the exception and returns "fresh" only when it is the same instance,
        // so "wrong" shows that it was given some other object.
        Object replacement = new LambdaHandler(e -> e == corruption ? "fresh" : "wrong").handleCorruption(corruption, null);
        assertSame("fresh", replacement);
    }
}
