/*
 * Declares a result that completes later, with listener registration and chaining. Every add
 * method takes the Executor that runs its listener and returns a Task of the same type, so
 * registrations can be chained. The continue methods return a Task of a new result type.
 */
package app.tasks;

import java.util.concurrent.Executor;

/**
 * A result that completes later: with a value, with an exception, or by cancel
 *
 * TResult is the type of the value
 */
public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    /**
     * Declares one exception type, which the caller names so it can be thrown from getResult as
     * that type.
     */
    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener);

    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);

    /**
     * continueWith's continuation yields a plain value, while continueWithTask's continuation
     * yields a Task of the new type.
     */
    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation);
}
