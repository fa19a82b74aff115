package app.tasks;

import java.util.concurrent.Executor;

/**
 * Bridge to implement the ContinuationTask
 * Runs the Continuation when a Task completes
 *
 * TResult is the type of the Task
 * TContinuationResult is the type returned by the Continuation after it is finished
 */
final class ContinuationTaskBridge<TResult, TContinuationResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult>, TaskCompletionHandler<TResult> {
    private final Executor executor;
    final Continuation<TResult, Task<TContinuationResult>> continuation;
    final TaskImpl<TContinuationResult> taskSource;


    public ContinuationTaskBridge(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation, TaskImpl<TContinuationResult> taskSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    /**
     * Called when the inner Task is canceled. It cancels taskSource; if taskSource is already
     * complete, cancel returns false.
     */
    @Override
    public final void onCanceled() {
        // sets the Task to canceled
        this.taskSource.cancel();
    }

    /**
     * Runs for any outcome of the antecedent, including cancel. The continuation gets the Task as
     * it is and decides what to do.
     */
    @Override
    public final void onComplete(Task<TResult> task) {
        this.executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onFailure(Exception exception) {
        this.taskSource.setException(exception);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.taskSource.setResult(result);
    }

}
