package app.tasks;

/**
 * Runnable used to run the listeners for a successful Task
 */

final class SuccessRunnable implements Runnable {
    private final SuccessListenerDispatcher dispatcher; // dispatcher with listeners
    private final Task task; // the completed Task

    // build new SuccessRunnable
    SuccessRunnable(SuccessListenerDispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    /**
     * Runs on the dispatcher's executor. getResult() returns the result here because the
     * dispatcher only posts this for successful tasks.
     */
    @Override
    public final void run() {
        // The listener is called while holding the dispatcher lock.
        synchronized(this.dispatcher.lock){
            if (this.dispatcher.listener != null) {
                this.dispatcher.listener.onSuccess(this.task.getResult());
            }
        }
    }
}
