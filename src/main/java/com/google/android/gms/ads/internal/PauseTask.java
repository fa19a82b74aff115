/*
 * Defers a pause: create() binds a zzbl now, and run() calls its pause() later on whatever thread
 * runs the task.
 */
package com.google.android.gms.ads.internal;

final class PauseTask implements Runnable {
    private final zzbl owner;

    /**
     * Private, so instances come only from create().
     */
    private PauseTask(zzbl owner) {
        this.owner = owner;
    }

    /**
     * Returns a task that calls pause() on the given owner when run.
     */
    static Runnable create(zzbl owner) {
        return new PauseTask(owner);
    }

    @Override
    public final void run() {
        this.owner.pause();
    }
}
