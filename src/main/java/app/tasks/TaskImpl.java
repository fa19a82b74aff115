package app.tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * A Task completes exactly once: with a result, with an exception, or by cancel. After that,
 * completed stays true and the outcome fields are not changed.
 */
final class TaskImpl<TResult> extends Task<TResult> {
    private final Object lock = new Object(); //object used to synchronize on
    private final CompletionQueue<TResult> completionQueue = new CompletionQueue();// queue of listeners
    private boolean completed; // if the Task has been set yet
    /**
     * Volatile so isCanceled can read it without taking the lock. It is only set inside the lock,
     * together with completed.
     */
    private volatile boolean cancelled; // if the Task has been canceled
    private TResult result; // the result of a successful Task
    private Exception exception; // the result of a failed/error Task
    /**
     * While the task is still running, newly added listeners stay queued for the completion flush.
     * Once it has completed, they are flushed here right away so late listeners still fire.
     */
    private final void notifyListeners() {
        synchronized(this.lock) {
            if (!this.completed) {
                return;
            }
        }
        // once the Task is set, run all the queued Listeners
        this.completionQueue.flush(this);
    }

    private final void checkNotCanceled(){
        if(this.cancelled){
            throw new CancellationException("Task is already canceled.");
        }
    }
    // check to make sure Task is not complete
    private final void checkNotComplete(){
        com.google.android.gms.common.internal.Preconditions.checkState(!this.completed, "Task is already complete");
    }
    // check if is complete, else Exception
    private final void checkComplete(){
        com.google.android.gms.common.internal.Preconditions.checkState(this.completed,"Task is not yet complete");
    }

    @Override
    public final boolean isComplete() {
        synchronized(this.lock){
            return this.completed;
        }
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        // The returned task completes with whatever the Task returned by the continuation ends
        // with, not with the continuation's return itself.
        TaskImpl continuationTask = new TaskImpl();
        completionQueue.addListener(new ContinuationTaskBridge<TResult, TContinuationResult>(executor, continuation, continuationTask));
        this.notifyListeners();
        return continuationTask;
    }

    // return this result, throw an error if there is an exception
    @Override
    public final TResult getResult(){
        synchronized(this.lock){
            // Checks come in this order: completion first, then cancel. A canceled task has no
            // exception and a null result, so without the cancel check it would return null.
            checkComplete();
            checkNotCanceled();
            if(this.exception != null){
                // Wrapped so it is unchecked. Continuation runnables unwrap it back to this
                // exception.
                throw new TaskExecutionException(this.exception);
            }else{
                return this.result;
            }
        }
    }

    //set the Task to cancel
    public final boolean cancel(){
        synchronized(this.lock){
            // Any earlier completion, including an earlier cancel, makes this return false.
            if(this.completed){ // if Completed already, cant cancel
                return false;
            }else{
                // completed is set as well, so isComplete is true and later set or trySet calls
                // are refused.
                this.completed = true;
                this.cancelled = true;
            }
        }

        // run all the queued listeners
        this.completionQueue.flush(this);
        return true;
    }

    public final boolean trySetException(Exception exception){
        // exception must not be null, else throw Exception
        com.google.android.gms.common.internal.Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized(this.lock){
            if(this.completed){ // if Completed already, cant set an exception
                return false;
            }else{
                this.completed = true;
                this.exception = exception;
            }
        }

        // run all the queued listeners
        this.completionQueue.flush(this);
        return true;
    }

    public final boolean trySetResult(TResult result){
        synchronized(this.lock){
            if(this.completed){
                return false;
            }else{
                this.completed = true;
                this.result = result;
            }

        }
        // run all the queued listeners
        this.completionQueue.flush(this);
        return true;
    }

    @Override
    public final boolean isCanceled() {
        return this.cancelled;
    }

    // add a new addOnFailureListener and add it to the completionQueue
    @Override
    public final Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        this.completionQueue.addListener(new FailureListenerDispatcher(executor, listener));
        this.notifyListeners();
        return this;
    }

    //add a new addOnSuccessListener and add it to the completionQueue
    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        completionQueue.addListener(new SuccessListenerDispatcher(executor, listener));
        this.notifyListeners();
        return this;
    }

    @Override
    public final Exception getException(){
        synchronized(this.lock){
            return exception;
        }
    }

    // returns the result, or throws the exception if it is of the given type
    @Override
    public final <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X{
        synchronized(this.lock){
            checkComplete();
            checkNotCanceled();
            // isInstance(null) is false, so a successful task falls through to its result. A
            // matching exception is thrown as is; any other exception is wrapped.
            if(exceptionType.isInstance(this.exception)){
                throw exceptionType.cast(this.exception);
            }else if(this.exception != null){
                throw new TaskExecutionException(this.exception);
            }else{
                return this.result;
            }
        }
    }

    //set when an exception occurs
    public final void setException(Exception exception){
        com.google.android.gms.common.internal.Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized(this.lock){
            // Unlike trySetException, an already completed task is not ignored here; it goes
            // through checkNotComplete.
            checkNotComplete();

            this.completed = true;
            this.exception  = exception;
        }

        this.completionQueue.flush(this);
    }

    // sets the result, fails if the Task is already complete
    public final void setResult(TResult result){
        synchronized(this.lock){
            // No null check on result, so null is a valid successful outcome.
            checkNotComplete();

            this.completed = true;
            this.result = result;
        }

        //run the queued listeners with this Task
        this.completionQueue.flush(this);
    }

    // if the Task is successful, no errors
    @Override
    public final boolean isSuccessful(){
        synchronized(this.lock){
            // A task completed with setResult(null) still counts as successful. Example:
            // completed=true, cancelled=false, exception=null gives true.
            return this.completed && !this.cancelled && this.exception == null;
        }
    }

    // adds an OnCanceledListener
    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        // CanceledListenerDispatcher ignores any outcome other than cancel, so this listener is
        // dropped on success or failure.
        this.completionQueue.addListener(new CanceledListenerDispatcher(executor, listener));
        this.notifyListeners();
        return this;
    }

    // when completed, run the listener
    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        this.completionQueue.addListener(new CompleteListenerDispatcher(executor, listener));
        this.notifyListeners();
        return this;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        // Unlike continueWithTask, the continuation's return value becomes the new task's result
        // directly.
        TaskImpl continuationTask = new TaskImpl();
        completionQueue.addListener(new ContinuationCompleteListener<TResult, TContinuationResult>(executor, continuation, continuationTask));
        this.notifyListeners();
        return continuationTask;
    }
}
