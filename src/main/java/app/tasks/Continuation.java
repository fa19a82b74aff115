package app.tasks;

/**
 * Interface for a Continuation
 *
 * @param <TResult> - Type of the input for the continuation
 * @param <TContinuationResult> - Type returned by the continuation
 */

public interface Continuation<TResult, TContinuationResult> {
    /**
     * Gets the finished Task; anything thrown here fails the continuation's own task.
     */
    TContinuationResult then(Task<TResult> task);
}
