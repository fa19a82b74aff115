/*
 * Runnable that does not run the wrapped task on the calling thread; it hands
 * ml.package__2.execute a lambda, which later calls dispatcher.package__2(runnable) on whatever
 * thread that executes it.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.ml;

final class LPT5 implements Runnable {
    private final zzay dispatcher;
    private final Runnable runnable;

    LPT5(zzay dispatcher, Runnable runnable) {
        this.dispatcher = dispatcher;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        zzay dispatcher = this.dispatcher;
        Runnable runnable = this.runnable;
        ml.package__2.execute(() -> dispatcher.package__2(runnable));
    }
}
