package app.tasks;

import java.util.concurrent.Executor;

/**
 * the executor that runs on the same thread as the calling object
 */
final class DirectExecutor implements Executor {

    /**
     * Runs the runnable synchronously on the calling thread. Anything it throws reaches the caller
     * of execute.
     */
    @Override
    public final void execute(Runnable runnable ){
        runnable.run();
    }
}
