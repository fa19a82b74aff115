package com.google.android.gms.ads.internal;

final class COm7 implements Runnable {
    private final zzbl double__2;

    private COm7(zzbl owner) {
        this.double__2 = owner;
    }

    /**
     * Returns a task that calls resume() on the given owner when run.
     */
    static Runnable package__2(zzbl owner) {
        return new COm7(owner);
    }

    @Override
    public final void run() {
        this.double__2.resume();
    }
}
