/*
 * Runnable that calls the renderer's int__3 with the zzbsu value read from its public_ field when
 * run executes.
 */
package com.google.android.gms.ads.internal;

final class lpt3 implements Runnable {
    private final zzx renderer;

    lpt3(zzx renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        this.renderer.int__3(this.renderer.public_.zzbsu);
    }
}
