package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.COM8;
import com.google.android.gms.internal.ads.ik;

final class lPt5 implements Runnable {
    private final zzp int__2;
    private final COM8 double__2;

    lPt5(zzp controller, COM8 nativeAd) {
        this.int__2 = controller;
        this.double__2 = nativeAd;
    }

    @Override
    public final void run() {
        try {
            // Nothing happens without a listener. When one is set, it gets the ad before
            // protected_ receives the ad's volatile_ value.
            if (this.int__2.public_.synchronized_ != null) {
                this.int__2.public_.synchronized_.package__2(this.double__2);
                this.int__2.protected_(this.double__2.volatile_());
            }
        } catch (RemoteException e) {
            ik.class__2("#007 Could not call remote method.", e);
        }
    }
}
