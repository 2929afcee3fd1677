/*
 * Checks that DirectExecutor runs a task synchronously: had it deferred the task, ranOn would
 * still be null at the assertion.
 */
package app.exec;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class DirectExecutorTest {

    @Test
    public void runsTheTaskOnTheCallingThreadBeforeReturning() {
        Thread[] ranOn = {null};
        DirectExecutor.instance.execute(() -> ranOn[0] = Thread.currentThread());
        assertSame(Thread.currentThread(), ranOn[0]);
    }
}
