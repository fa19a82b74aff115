package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.CoM1;
import com.google.android.gms.internal.ads.ik;

final class lpt4 implements Runnable {
    private final zzbb int__2;
    private final CoM1 double__2;

    lpt4(zzbb controller, CoM1 nativeAd) {
        this.int__2 = controller;
        this.double__2 = nativeAd;
    }

    @Override
    public final void run() {
        try {
            String customTemplateId = this.double__2.getCustomTemplateId();
            // Looks up the listener registered for this ad's custom template id and hands it the
            // ad. A RemoteException is logged, not rethrown.
            this.int__2.public_.float_.get(customTemplateId).package__2(this.double__2);
        } catch (RemoteException e) {
            ik.class__2("#007 Could not call remote method.", e);
        }
    }
}
