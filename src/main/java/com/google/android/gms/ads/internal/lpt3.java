package com.google.android.gms.ads.internal;

final class lpt3 implements Runnable {
    private final zzx double__2;

    lpt3(zzx renderer) {
        this.double__2 = renderer;
    }

    @Override
    public final void run() {
        // Reads zzbsu at run time, not when posted, so the current response is used.
        this.double__2.int__3(this.double__2.public_.zzbsu);
    }
}
