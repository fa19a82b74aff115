/*
 * Runnable that calls owner.package__3 with a stored qr0 and attempt number.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.qr0;

final class AUX implements Runnable {
    private final zzah owner;
    private final qr0 request;
    private final int attempt;

    AUX(zzah owner, qr0 request, int attempt) {
        this.owner = owner;
        this.request = request;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        zzah owner = this.owner;
        qr0 request = this.request;
        int attempt = this.attempt;
        // The call runs while holding the owner.const_ monitor, so it cannot overlap any other
        // block that synchronizes on that same object.
        synchronized (owner.const_) {
            owner.package__3(request, attempt);
        }
    }
}
