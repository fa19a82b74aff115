package app.tasks;

import java.util.concurrent.Executor;

/**
 * Runs the OnSuccessListener only for a Task that completed with no exception and was not
 * canceled.
 */
final class SuccessListenerDispatcher<TResult> implements TaskCompletionHandler<TResult> {
    final Object lock = new Object();
    private final Executor executor; // the executor to run the Runnable, SuccessRunnable
    OnSuccessListener<? super TResult> listener; // the listener

    // builds the Dispatcher
    public SuccessListenerDispatcher(Executor executor, OnSuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Success is checked first, so the runnable's getResult() call cannot throw for failure or
     * cancel.
     */
    @Override
    public final void onComplete(Task<TResult> task) {
        // if the Task succeeded
        if (task.isSuccessful()) {
            // check if the listener is null
            synchronized(this.lock) {
                // If there is no listener, nothing is sent to the executor.
                if (this.listener == null) {
                    return;
                }
            }
            // execute the listener
            this.executor.execute(new SuccessRunnable(this, task));
        }

    }
}
