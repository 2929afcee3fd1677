/*
 * Supplies two executors: one that posts runnables to a Handler on the main looper, and one that
 * wraps the Executor given to the constructor. post() does not use the Handler; it goes through
 * ExecutorUtils to the wrapped executor.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

import tasks.WrappedExecutor;

import java.util.concurrent.Executor;

public class MainExecutorProvider implements ExecutorProvider {

    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each execute call only queues the runnable on the main looper's message queue, so it runs
     * later and never inside the caller's call.
     */
    private final Executor handlerExecutor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            handler.post(runnable);
        }
    };
    private final WrappedExecutor executor;

    public MainExecutorProvider(Executor executor) {
        this.executor = new WrappedExecutor(executor);
    }

    @Override
    public Executor getHandlerExecutor() {
        return handlerExecutor;
    }

    @Override
    public void post(Runnable runnable) {
        ExecutorUtils.dispatch(this, runnable);
    }

    @Override
    public WrappedExecutor getSerialTaskExecutor() {
        return executor;
    }
}
