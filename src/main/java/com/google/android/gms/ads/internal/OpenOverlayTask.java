/*
 * Gathers everything an ad overlay needs from the owning zzal and posts the actual opening to
 * jh.native_. int__2 reads flags and numbers from the owner, owner.public_ and the response in
 * owner.public_.zzbsu. It packs eight of them into a zzaq and chooses an orientation. It then
 * builds an AdOverlayInfoParcel with the owner in the first three slots and wraps it in an
 * OpenOverlayRunnable. That runnable later reaches back through task.owner for the context, so the
 * owner must stay usable until it runs.
 */
package com.google.android.gms.ads.internal;

import android.content.pm.ActivityInfo;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.fa;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.qp;
import com.google.android.gms.internal.ads.wg;

@fa
final class OpenOverlayTask extends wg {
    /**
     * Package-visible because OpenOverlayRunnable reads owner.public_.zzsp through this task.
     */
    final zzal owner;
    /**
     * Fixed at construction. It reaches zzaq only when owner.public_.protected_ is true.
     */
    private final int index;

    public OpenOverlayTask(zzal owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    /**
     * Does nothing. All the work happens in int__2.
     */
    @Override
    public final void double__2() {
    }

    @Override
    public final void int__2() {
        // Holds the first zzaq argument. The same field is read again below to choose the index.
        boolean overlayEnabled = this.owner.public_.protected_;
        // Called before jh.transient_ reads the context.
        zzbv.zzlf();
        boolean contextFlag = jh.transient_(this.owner.public_.zzsp);
        boolean adFlag = this.owner.interface_;
        // Passed unchanged to zzaq as its fourth argument.
        float ratio = this.owner.switch_;
        // The index is passed only when the overlay flag is set; otherwise -1.
        int index = this.owner.public_.protected_ ? this.index : -1;
        boolean settingFlag = this.owner.const_;
        // Both response flags and the orientation fallback come from this same zzbsu object.
        gg response = this.owner.public_.zzbsu;
        boolean firstResponseFlag = response.break_;
        boolean secondResponseFlag = response.long_;
        // The argument order matters: overlayEnabled, contextFlag, adFlag, ratio, index,
        // settingFlag, then the two response flags. With protected_ false and index 3, the fifth
        // argument is -1.
        zzaq overlayParams = new zzaq(overlayEnabled, contextFlag, adFlag, ratio, index, settingFlag, firstResponseFlag, secondResponseFlag);
        int orientation = this.owner.public_.zzbsu.double__2.getRequestedOrientation();
        // Fall back to the response's orientation when the view has none requested.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            orientation = this.owner.public_.zzbsu.native_;
        }
        // The same view object whose requested orientation was read above becomes the parcel's
        // fourth argument.
        qp adView = this.owner.public_.zzbsu.double__2;
        nk info = this.owner.public_.zzbsp;
        // The owner fills the first three arguments.
        AdOverlayInfoParcel parcel = new AdOverlayInfoParcel(this.owner, this.owner, this.owner, adView, orientation, info, this.owner.public_.zzbsu.protected_, overlayParams);
        // The overlay is posted to jh.native_, not opened on this thread.
        jh.native_.post(new OpenOverlayRunnable(this, parcel));
    }
}
