package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzl;

final class Nul implements Runnable {
    private final lpT7 int__2;
    private final AdOverlayInfoParcel double__2;

    Nul(lpT7 task, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.int__2 = task;
        this.double__2 = adOverlayInfoParcel;
    }

    @Override
    public final void run() {
        lpT7 task = this.int__2;
        AdOverlayInfoParcel adOverlayInfoParcel = this.double__2;
        zzbv.zzld();
        // Passes the overlay parcel with the context at task.super_.public_.zzsp and the flag set
        // to true.
        zzl.zza(task.super_.public_.zzsp, adOverlayInfoParcel, true);
    }
}
