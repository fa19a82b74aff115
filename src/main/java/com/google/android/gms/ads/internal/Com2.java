package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.qe;

/**
 * Each callback forwards to exactly one zzal method whose name differs, so keep this mapping in
 * step when renaming either side.
 */
final class Com2 implements qe {
    private final zzal double__2;

    Com2(zzal owner) {
        this.double__2 = owner;
    }

    @Override
    public final void d0() {
        this.double__2.onAdClicked();
    }

    @Override
    public final void onRewardedVideoAdClosed() {
        this.double__2.zziv();
    }

    @Override
    public final void onRewardedVideoAdLeftApplication() {
        this.double__2.i0();
    }

    @Override
    public final void onRewardedVideoAdOpened() {
        this.double__2.zziw();
    }

    @Override
    public final void onRewardedVideoCompleted() {
        this.double__2.zzkg();
    }

    @Override
    public final void onRewardedVideoStarted() {
        this.double__2.zzkf();
    }

    @Override
    public final void package__2(df df) {
        // The df is passed on unchanged.
        this.double__2.zzb(df);
    }
}
