package app.tasks;

/**
 * Exception that is thrown when a Task fails
 */

public class TaskExecutionException extends RuntimeException {
    /**
     * Continuation runnables unwrap this: if the cause is an Exception, the continuation's task
     * fails with that cause.
     */
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
