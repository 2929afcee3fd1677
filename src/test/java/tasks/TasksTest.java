/*
 * Checks that each Tasks.create call gives a distinct task whose thread state is NEW before
 * execute and TERMINATED after a join of up to five seconds.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class TasksTest {

    @Test
    public void executeStartsANewTaskEachTime() throws Exception {
        Tasks.TaskImpl task = Tasks.create();
        assertNotSame(task, Tasks.create());
        assertEquals(Thread.State.NEW, task.getState());
        task.execute();
        task.join(5000);
        assertEquals(Thread.State.TERMINATED, task.getState());
    }
}
