package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.ml;

final class LPT5 implements Runnable {
    private final zzay double__2;
    private final Runnable int__2;

    LPT5(zzay dispatcher, Runnable runnable) {
        this.double__2 = dispatcher;
        this.int__2 = runnable;
    }

    @Override
    public final void run() {
        zzay dispatcher = this.double__2;
        Runnable runnable = this.int__2;
        // Hands the work to the ml.package__2 executor, so it does not run on the caller's thread.
        ml.package__2.execute(() -> dispatcher.package__2(runnable));
    }
}
