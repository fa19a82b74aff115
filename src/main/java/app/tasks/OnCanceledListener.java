package app.tasks;

/**
 * Listener for a Task if it is canceled
 * Called when the Task is canceled
 * Must be implemented by consumers
 */

public interface OnCanceledListener {

    /**
     * If the Task is canceled
     */
    void onCanceled();

}
