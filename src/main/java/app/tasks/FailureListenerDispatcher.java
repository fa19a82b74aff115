package app.tasks;

import java.util.concurrent.Executor;

/**
 * Counts a failure only when the task completed with an exception. Cancel is excluded even though
 * a canceled task is not successful.
 */
final class FailureListenerDispatcher <TResult> implements TaskCompletionHandler<TResult> {
    final Object lock = new Object();
    private final Executor executor; //the executor to run the Runnable, FailureRunnable
    OnFailureListener listener; //the listener

    //build the Dispatcher
    public FailureListenerDispatcher(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        //if the Task failed and was not canceled
        if (!task.isSuccessful() && !task.isCanceled()) {
            //check if listener is null
            synchronized(this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            //run the listener
            this.executor.execute(new FailureRunnable(this, task));
        }

    }

}
