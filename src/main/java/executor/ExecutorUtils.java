/*
 * Sends a task through the provider's serial task executor, not posting it directly.
 */
package executor;

public abstract class ExecutorUtils {
    public static void dispatch(ExecutorProvider executorProvider,
                                Runnable task) {
        executorProvider.getSerialTaskExecutor().execute(task);
    }
}
