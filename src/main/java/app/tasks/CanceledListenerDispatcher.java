package app.tasks;

import java.util.concurrent.Executor;

/**
 * Runs the OnCanceledListener when the Task is canceled
 *
 * TResult is the param for the Task
 */
final class CanceledListenerDispatcher <TResult> implements TaskCompletionHandler<TResult> {
    final Object lock = new Object();
    private final Executor executor;
    OnCanceledListener listener;

    public CanceledListenerDispatcher(Executor executor, OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Does nothing unless the Task was canceled. Running CancelRunnable on the given executor may
     * defer the callback to another thread.
     */
    @Override
    public final void onComplete(Task task) {
        // if canceled
        if (task.isCanceled()) {
            // Null check under the lock. CancelRunnable checks again when it actually runs.
            synchronized(this.lock) {
                // return if listener is null
                if (this.listener == null) {
                    return;
                }
            }
            // run listener
            this.executor.execute(new CancelRunnable(this));
        }
    }

}
