/*
 * Defers a resume: create() binds a zzbl now, and run() calls its resume() later on whatever
 * thread runs the task.
 */
package com.google.android.gms.ads.internal;

final class ResumeTask implements Runnable {
    private final zzbl owner;

    /**
     * Private, so instances come only from create().
     */
    private ResumeTask(zzbl owner) {
        this.owner = owner;
    }

    /**
     * Returns a task that calls resume() on the given owner when run.
     */
    static Runnable create(zzbl owner) {
        return new ResumeTask(owner);
    }

    @Override
    public final void run() {
        this.owner.resume();
    }
}
