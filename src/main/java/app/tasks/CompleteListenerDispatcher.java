package app.tasks;

import java.util.concurrent.Executor;

/**
 * Runs the OnCompleteListener when the Task is completed, either successfully, Failure, or Canceled
 *
 * TResult is the param for the Task
 */
final class CompleteListenerDispatcher<TResult> implements TaskCompletionHandler<TResult> {
    final Object lock = new Object(); // lock to synchronize on

    // Executor used to run the Listeners
    private final Executor executor;

    // OnCompleteListener to run once a Task completes
    OnCompleteListener<TResult> listener;

    public CompleteListenerDispatcher(Executor executor, OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Called only from a flush, so the task is already complete here.
     */
    @Override
    public final void onComplete(Task<TResult> task) {
        // Null check under the lock. CompleteRunnable checks again at run time.
        synchronized(this.lock) {
            // if listener is null return
            if (this.listener == null) {
                return;
            }
        }
        // run this listener on the given executor
        this.executor.execute(new CompleteRunnable(this, task));
    }
}
