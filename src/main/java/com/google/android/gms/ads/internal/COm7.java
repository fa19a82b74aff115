package com.google.android.gms.ads.internal;

final class COm7 implements Runnable {
    private final zzbl owner;

    private COm7(zzbl owner) {
        this.owner = owner;
    }

    /**
     * Returns a task that calls resume() on the given owner when run.
     */
    static Runnable package__2(zzbl owner) {
        return new COm7(owner);
    }

    @Override
    public final void run() {
        this.owner.resume();
    }
}
