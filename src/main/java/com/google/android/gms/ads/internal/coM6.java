/*
 * Runnable that passes the stored ad to the listener in controller.public_.final_, doing nothing
 * when that listener is null.
 */
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ik;

final class coM6 implements Runnable {
    private final zzbb controller;
    private final com.google.android.gms.internal.ads.com4 ad;

    coM6(zzbb controller, com.google.android.gms.internal.ads.com4 ad) {
        this.controller = controller;
        this.ad = ad;
    }

    @Override
    public final void run() {
        zza controller = this.controller;
        try {
            // The null check comes first, so a missing listener is skipped rather than called, and
            // no exception is raised.
            if (controller.public_.final_ != null) {
                controller.public_.final_.package__2(this.ad);
            }
        } catch (RemoteException e) {
            ik.class__2("#007 Could not call remote method.", e);
        }
    }
}
