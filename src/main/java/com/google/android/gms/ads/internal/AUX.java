package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.qr0;

final class AUX implements Runnable {
    private final zzah class_;
    private final qr0 double__2;
    private final int int__2;

    AUX(zzah owner, qr0 request, int i) {
        this.class_ = owner;
        this.double__2 = request;
        this.int__2 = i;
    }

    @Override
    public final void run() {
        zzah owner = this.class_;
        qr0 request = this.double__2;
        int i = this.int__2;
        // Holds owner.const_, the same lock coM3 takes, so for one owner the two tasks never run
        // at the same time.
        synchronized (owner.const_) {
            owner.package__3(request, i);
        }
    }
}
