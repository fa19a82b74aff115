/*
 * Runnable that finds the handler registered under a CoM1 ad's custom template id in
 * controller.public_.float_ and passes the ad to it.
 */
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.CoM1;
import com.google.android.gms.internal.ads.ik;

final class lpt4 implements Runnable {
    private final zzbb controller;
    private final CoM1 nativeAd;

    lpt4(zzbb controller, CoM1 nativeAd) {
        this.controller = controller;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void run() {
        try {
            String customTemplateId = this.nativeAd.getCustomTemplateId();
            this.controller.public_.float_.get(customTemplateId).package__2(this.nativeAd);
        } catch (RemoteException e) {
            // A RemoteException from the handler call is caught here so it does not escape run; it
            // goes to ik.class__2.
            ik.class__2("#007 Could not call remote method.", e);
        }
    }
}
