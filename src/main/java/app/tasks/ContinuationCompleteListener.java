package app.tasks;

import java.util.concurrent.Executor;

/**
 * Runs the Continuation once the Task completes
 *
 * TResult is the type of the Task
 * TContinuationResult is the type returned by the Continuation
 */
final class ContinuationCompleteListener<TResult, TContinuationResult> implements TaskCompletionHandler<TResult> {
    private final Executor executor; // the executor to run the Continuation
    final Continuation<TResult, TContinuationResult> continuation; // the continuation to run
    final TaskImpl<TContinuationResult> taskSource; // the source of the task

    // build the ContinuationCompleteListener
    public ContinuationCompleteListener(Executor executor, Continuation<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> taskSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = taskSource;
    }

    /**
     * Called for every outcome. Cancel is handled inside ContinuationResultRunnable, not here.
     */
    @Override
    public final void onComplete(Task<TResult> task) {
        // run the Continuation using the Executor
        this.executor.execute(new ContinuationResultRunnable(this, task));
    }

}
