/*
 * Contract for posting runnables and for handing out two executors.
 */
package executor;

import java.util.concurrent.Executor;

public interface ExecutorProvider {
    void post(Runnable runnable);

    Executor getHandlerExecutor();

    MainThreadExecutor getSerialTaskExecutor();

}
