package app.tasks;

/**
 * Carries out continueWith: it propagates cancel, or runs the continuation and stores its value or
 * exception.
 */
final class ContinuationResultRunnable implements Runnable {
    private final ContinuationCompleteListener dispatcher; // the listener used to call the Continuation
    private final Task task; // the current Task

    // builds the Runnable
    ContinuationResultRunnable(ContinuationCompleteListener dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        // if the task was canceled, cancel the continuation task too
        if (task.isCanceled()) {
            dispatcher.taskSource.cancel();
            return;
        }
        Object result; // the result from the Continuation
        try {
            // run the continuation
            result = dispatcher.continuation.then(task);
        } catch (TaskExecutionException executionException) {
            // Unwrapping means getResult() on a failed antecedent fails the new task with the
            // original exception, not the wrapper.
            if (executionException.getCause() instanceof Exception) {
                dispatcher.taskSource.setException((Exception)executionException.getCause());
            } else {
                dispatcher.taskSource.setException(executionException);
            }

            return;
        } catch (Exception exception) {
            dispatcher.taskSource.setException(exception);
            return;
        }
        // A null return is stored as a successful null result.
        dispatcher.taskSource.setResult(result);
    }
}
