/*
 * Adds a main-thread check to the plain Executor contract.
 */
package executor;

import java.util.concurrent.Executor;

public interface MainThreadExecutor extends Executor {
    boolean isMainThread();
}
