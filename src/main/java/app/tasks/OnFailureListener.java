package app.tasks;

/**
 * Listener for failed Tasks
 * Called if Task.setException is called
 * Must be implemented by consumers
 */

public interface OnFailureListener {
    /**
     * Called when Task fails to run
     */
    void onFailure(Exception exception);

}
