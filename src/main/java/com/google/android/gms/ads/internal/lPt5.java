/*
 * Runnable that runs only when a synchronized_ listener is set on controller.public_. It passes
 * that listener the COM8 native ad, then hands the ad's volatile_ result to controller.protected_.
 */
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.COM8;
import com.google.android.gms.internal.ads.ik;

final class lPt5 implements Runnable {
    private final zzp controller;
    private final COM8 nativeAd;

    lPt5(zzp controller, COM8 nativeAd) {
        this.controller = controller;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void run() {
        try {
            if (this.controller.public_.synchronized_ != null) {
                this.controller.public_.synchronized_.package__2(this.nativeAd);
                // This runs only if the listener call returns normally; a RemoteException skips
                // it.
                this.controller.protected_(this.nativeAd.volatile_());
            }
        } catch (RemoteException e) {
            ik.class__2("#007 Could not call remote method.", e);
        }
    }
}
