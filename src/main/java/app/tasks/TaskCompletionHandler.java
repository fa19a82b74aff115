package app.tasks;

/**
 * Interface for a completion handler for a Task
 * TResult is the type of value returned
 *
 */
interface TaskCompletionHandler<TResult> {
    /**
     * Called when a Task is completed
     *
     * TResult specifies the returned type
     */
    void onComplete(Task<TResult> task);
}
