package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.cr;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.jh;

final class LPT9 implements cr {
    private final gg package__2;
    private final Runnable double__2;

    LPT9(gg response, Runnable runnable) {
        this.package__2 = response;
        this.double__2 = runnable;
    }

    @Override
    public final void package__2() {
        gg response = this.package__2;
        Runnable runnable = this.double__2;
        // The runnable reaches jh.package__18 only when response.final_ is false; otherwise this
        // callback does nothing.
        if (!response.final_) {
            jh.package__18(runnable);
        }
    }
}
