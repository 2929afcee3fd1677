/*
 * Checks a MainExecutorProvider made with a one-thread background executor. Its post must run
 * tasks in submission order on that executor, off the main thread. Its handler executor must defer
 * work until the main looper runs.
 */
package executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutorUtilsTest {

    @Test
    public void postRunsTasksInOrderOnTheGivenExecutorAndTheHandlerExecutorOnTheMainThread() throws Exception {
        // The thread name goes into each recorded entry, which proves where the task ran.
        ExecutorService background = Executors.newSingleThreadExecutor(r -> new Thread(r, "background"));
        MainExecutorProvider provider = new MainExecutorProvider(background);
        List<String> ran = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(3);
        for (int i = 0; i < 3; i++) {
            int n = i;
            provider.post(() -> {
                ran.add(n + Thread.currentThread().getName() + provider.getSerialTaskExecutor().isMainThread());
                done.countDown();
            });
        }
        // The latch makes the test wait for all three tasks, and its await makes the list writes
        // from the background thread visible here.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("0backgroundfalse", "1backgroundfalse", "2backgroundfalse"), ran);

        boolean[] onMain = {false};
        provider.getHandlerExecutor().execute(() -> onMain[0] = provider.getSerialTaskExecutor().isMainThread());
        // Robolectric's main looper is paused, so the posted task has not run yet. After idle it
        // has run, and it reports that it was on the main thread.
        assertFalse(onMain[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(onMain[0]);
    }
}
