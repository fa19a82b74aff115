/*
 * Lets a producer complete a Task by delegating to one private TaskImpl, which getTask hands out
 * to consumers.
 */
package app.tasks;

/**
 *  Wrapper around a TaskImpl
 *  To adjust the result of task
 */

public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> taskSource = new TaskImpl();

    /**
     * Returns false if already complete; null is still rejected.
     */
    public boolean trySetException(Exception exception){
        return taskSource.trySetException(exception);
    }

    public boolean trySetResult(TResult result){
        return taskSource.trySetResult(result);
    }

    public Task<TResult> getTask(){
        return taskSource;
    }

    /**
     * Fails through checkNotComplete if already complete.
     */
    public void setException(Exception exception){
        taskSource.setException(exception);
    }

    public void setResult(TResult result){
        taskSource.setResult(result);
    }
}
