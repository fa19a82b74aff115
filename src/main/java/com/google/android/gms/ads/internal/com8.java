package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.qr0;

import java.lang.ref.WeakReference;

final class com8 implements Runnable {
    private final zzbl int__2;
    private final WeakReference double__2;

    com8(zzbl controller, WeakReference adRef) {
        this.int__2 = controller;
        this.double__2 = adRef;
    }

    @Override
    public final void run() {
        zzbl.access$100(this.int__2, false);
        // The ad is held weakly; if it has been collected, nothing further happens.
        zza ad = (zza) this.double__2.get();
        if (ad != null) {
            qr0 request = this.int__2.int__2;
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
