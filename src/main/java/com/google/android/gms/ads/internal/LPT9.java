/*
 * cr callback that passes the stored runnable to jh.package__18 only while response.final_ is
 * false.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.jh;

final class LPT9 implements cr {
    private final gg response;
    private final Runnable runnable;

    LPT9(gg response, Runnable runnable) {
        this.response = response;
        this.runnable = runnable;
    }

    @Override
    public final void package__2() {
        gg response = this.response;
        Runnable runnable = this.runnable;
        // final_ is read on each call, so once it becomes true, later calls do nothing.
        if (!response.final_) {
            jh.package__18(runnable);
        }
    }
}
