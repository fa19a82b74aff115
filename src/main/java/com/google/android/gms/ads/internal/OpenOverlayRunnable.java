/*
 * Runs the last step of opening an ad overlay, on whatever thread OpenOverlayTask posts it to. It
 * holds the task and the finished AdOverlayInfoParcel, calls zzbv.zzld() first and then hands the
 * parcel to zzl.zza.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzl;

final class OpenOverlayRunnable implements Runnable {
    private final OpenOverlayTask task;
    private final AdOverlayInfoParcel adOverlayInfoParcel;

    OpenOverlayRunnable(OpenOverlayTask task, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.task = task;
        this.adOverlayInfoParcel = adOverlayInfoParcel;
    }

    @Override
    public final void run() {
        // Both values were fixed at construction, so every run opens the same parcel.
        OpenOverlayTask task = this.task;
        AdOverlayInfoParcel adOverlayInfoParcel = this.adOverlayInfoParcel;
        zzbv.zzld();
        // Passes the overlay parcel with the context at task.owner.public_.zzsp and the flag set
        // to true.
        zzl.zza(task.owner.public_.zzsp, adOverlayInfoParcel, true);
    }
}
