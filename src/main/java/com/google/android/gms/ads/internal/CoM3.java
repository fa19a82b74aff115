package com.google.android.gms.ads.internal;

final class CoM3 implements Runnable {
    private final zzbl owner;

    private CoM3(zzbl owner) {
        this.owner = owner;
    }

    /**
     * Returns a task that calls pause() on the given owner when run.
     */
    static Runnable package__2(zzbl owner) {
        return new CoM3(owner);
    }

    @Override
    public final void run() {
        this.owner.pause();
    }
}
