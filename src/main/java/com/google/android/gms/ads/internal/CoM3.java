package com.google.android.gms.ads.internal;

final class CoM3 implements Runnable {
    private final zzbl double__2;

    private CoM3(zzbl owner) {
        this.double__2 = owner;
    }

    /**
     * Returns a task that calls pause() on the given owner when run.
     */
    static Runnable package__2(zzbl owner) {
        return new CoM3(owner);
    }

    @Override
    public final void run() {
        this.double__2.pause();
    }
}
