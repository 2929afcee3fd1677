package tasks;

import androidx.work.impl.utils.SerialExecutorImpl;

import executor.MainThreadExecutor;
import threading.MainThread;

import java.util.concurrent.Executor;

/**
 * Runs the tasks it is given one after another on the wrapped executor, as WorkManager's serial
 * task executor does.
 */
public class WrappedExecutor extends SerialExecutorImpl implements MainThreadExecutor {

    public WrappedExecutor(Executor executor) {
        super(executor);
    }

    @Override
    public boolean isMainThread() {
        return MainThread.isMainThread();
    }
}
