/*
 * zzu handler that, when invoked with a qp, logs that asset substitution failed, counts down the
 * shared CountDownLatch and destroys the qp; the map argument is not used.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.gmsg.zzu;
import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.qp;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

final class AssetsSubstitutionFailedHandler implements zzu {
    private final CountDownLatch countDownLatch;

    AssetsSubstitutionFailedHandler(CountDownLatch countDownLatch) {
        this.countDownLatch = countDownLatch;
    }

    @Override
    public final void zza(Object obj, Map map) {
        // The cast runs before the countdown, so an argument that is not a qp throws
        // ClassCastException and leaves the latch untouched.
        qp adView = (qp) obj;
        ik.class_("Adapter returned an ad, but assets substitution failed");
        // The latch is counted down before destroy, so a waiting thread is released even if
        // destroy throws.
        this.countDownLatch.countDown();
        adView.destroy();
    }
}
