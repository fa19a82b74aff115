/*
 * Runnable built from a zzbl controller and a weak reference to a zza ad. Each run first calls
 * zzbl.access$100 with false. Then, if the ad still exists, it either reloads the ad with the
 * controller's int__2 request or passes that request to ad.void_.zzg.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.qr0;

import java.lang.ref.WeakReference;

final class AdRefreshTask implements Runnable {
    private final zzbl controller;
    private final WeakReference adRef;

    AdRefreshTask(zzbl controller, WeakReference adRef) {
        this.controller = controller;
        this.adRef = adRef;
    }

    @Override
    public final void run() {
        zzbl.access$100(this.controller, false);
        // The ad is held weakly; if it has been collected, nothing further happens.
        zza ad = (zza) this.adRef.get();
        if (ad != null) {
            // The request is read when the task runs, not when it is built.
            qr0 request = this.controller.int__2;
            // Only a visible ad is reloaded with the request; otherwise the request goes to
            // ad.void_.zzg.
            if (ad.package__7(request)) {
                ad.zzb(request);
                return;
            }
            ik.int__2("Ad is not visible. Not refreshing ad.");
            ad.void_.zzg(request);
        }
    }
}
