package app.tasks;

final class FailureRunnable implements Runnable {
    private final FailureListenerDispatcher dispatcher; //dispatcher with listeners
    private final Task task; //the completed Task

    //build the Runnable
    FailureRunnable(FailureListenerDispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    /**
     * Called only for failed, non-canceled tasks, so getException() is not null here.
     */
    @Override
    public final void run() {
        //synchronize on the dispatcher's lock
        synchronized(this.dispatcher.lock){
            if (this.dispatcher.listener != null) {
                this.dispatcher.listener.onFailure(this.task.getException());
            }
        }
    }
}
