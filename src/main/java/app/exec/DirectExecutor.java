package app.exec;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that directly executes tasks on the calling thread.
 */
final class DirectExecutor implements Executor {
    public static final DirectExecutor instance = new DirectExecutor();

    private DirectExecutor() {}

    @Override
    public void execute(@NonNull Runnable command) {
        // Runs synchronously, so exceptions from the task propagate to the caller of execute.
        command.run();
    }
}
