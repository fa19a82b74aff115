/*
 * Adapts qe callbacks to a single zzal. Each callback makes one owner call with no checks and no
 * state of its own. The owner therefore sees each event on the same thread that delivered the qe
 * callback.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.qe;

/**
 * Each callback forwards to exactly one zzal method whose name differs, so keep this mapping in
 * step when renaming either side.
 */
final class RewardedVideoForwarder implements qe {
    private final zzal owner;

    RewardedVideoForwarder(zzal owner) {
        this.owner = owner;
    }

    /**
     * d0 is the click callback and goes to onAdClicked.
     */
    @Override
    public final void d0() {
        this.owner.onAdClicked();
    }

    /**
     * Closed goes to zziv and opened goes to zziw. Completed goes to zzkg and started goes to
     * zzkf. These similar names are easy to swap.
     */
    @Override
    public final void onRewardedVideoAdClosed() {
        this.owner.zziv();
    }

    @Override
    public final void onRewardedVideoAdLeftApplication() {
        this.owner.i0();
    }

    @Override
    public final void onRewardedVideoAdOpened() {
        this.owner.zziw();
    }

    @Override
    public final void onRewardedVideoCompleted() {
        this.owner.zzkg();
    }

    @Override
    public final void onRewardedVideoStarted() {
        this.owner.zzkf();
    }

    @Override
    public final void package__2(df df) {
        // The df is passed on unchanged.
        this.owner.zzb(df);
    }
}
