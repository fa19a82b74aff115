package app.tasks;

/**
 * Runnable to call the continuation with a Task result
 */

final class ContinuationRunnable implements Runnable {
    /**
     * The bridge's continuation produces the next Task, and the bridge's taskSource receives its
     * outcome.
     */
    private final ContinuationTaskBridge bridge; // the bridge that created this runnable
    private final Task task; // the completed Task passed to the continuation

    ContinuationRunnable(ContinuationTaskBridge bridge, Task task) {
        this.bridge = bridge;
        this.task = task;
    }

    @Override
    public final void run() {
        Task next;
        try {
            // get the Task that will resolve
            // this uses then(Task task) from the Continuation Object held by the ContinuationTaskBridge
            next = (Task)bridge.continuation.then(this.task);
        } catch (TaskExecutionException executionException) {
            if (executionException.getCause() instanceof Exception) {
                bridge.taskSource.setException((Exception)executionException.getCause());
            } else {
                bridge.taskSource.setException(executionException);
            }
            return;
        } catch (Exception exception) {
            bridge.taskSource.setException(exception);
            return;
        }

        // A null Task has no outcome to wait for, so the continuation's task fails instead of
        // never completing.
        if (next == null){
            // the continuation returned null
            this.bridge.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // add listeners
        next.addOnSuccessListener(TaskExecutors.directExecutor, bridge);
        next.addOnFailureListener(TaskExecutors.directExecutor, bridge);
        next.addOnCanceledListener(TaskExecutors.directExecutor, bridge);
    }
}
