package app.tasks;

/**
 * Listener for Tasks that completed, either successfully, failed or canceled
 * Called once the Task completes
 * Must be implemented by consumers
 *
 * TResult is the type returned by Task
 */

public interface OnCompleteListener<TResult> {
    /**
     * Called for success, failure and cancel alike. Query the task state before reading its
     * result.
     */
    void onComplete(Task<TResult> task);
}
