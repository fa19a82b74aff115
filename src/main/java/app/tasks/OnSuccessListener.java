package app.tasks;

/**
 * Listener for successful Tasks
 * Called if Task.setResult is called
 * Must be implemented by consumers
 *
 * TResult is the type returned in Task.setResult
 */

public interface OnSuccessListener<TResult>  {
    /**
     * result may be null, since setResult accepts a null value.
     */
    void onSuccess(TResult result);
}
