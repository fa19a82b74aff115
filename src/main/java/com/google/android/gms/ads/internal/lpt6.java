/*
 * zzu callback that, when zza is called, counts down the latch given at construction and makes the
 * passed object's view visible; the map argument is never read.
 */
package com.google.android.gms.ads.internal;

import android.view.View;

import com.google.android.gms.ads.internal.gmsg.zzu;
import com.google.android.gms.internal.ads.qp;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

final class lpt6 implements zzu {
    private final CountDownLatch countDownLatch;

    lpt6(CountDownLatch countDownLatch) {
        this.countDownLatch = countDownLatch;
    }

    @Override
    public final void zza(Object obj, Map map) {
        // The caller must pass a qp; any other type throws ClassCastException before the latch is
        // counted down.
        qp adView = (qp) obj;
        // Releases the waiting thread, then shows the ad view.
        this.countDownLatch.countDown();
        adView.getView().setVisibility(View.VISIBLE);
    }
}
