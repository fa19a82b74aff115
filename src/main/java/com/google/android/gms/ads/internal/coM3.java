/*
 * Runnable that hands a captured qr0 to owner zzah, choosing between two of its methods by h0()
 * while holding owner.const_.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.qr0;

final class coM3 implements Runnable {
    private final zzah owner;
    private final qr0 request;

    coM3(zzah owner, qr0 request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        zzah owner = this.owner;
        qr0 request = this.request;
        // The h0() check and the chosen call share this lock, so no other block synchronized on
        // owner.const_ can run between them.
        synchronized (owner.const_) {
            // While holding owner.const_, calls package__2 when h0() is true and otherwise
            // package__3 with 1.
            if (owner.h0()) {
                owner.package__2(request);
            } else {
                owner.package__3(request, 1);
            }
        }
    }
}
