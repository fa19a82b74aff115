package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.hg;

final class aUx implements Runnable {
    private final zzbb double__2;
    private final hg int__2;

    aUx(zzbb owner, hg source) {
        this.double__2 = owner;
        this.int__2 = source;
    }

    @Override
    public final void run() {
        zzbb owner = this.double__2;
        // Wraps the source in a gg whose other seven arguments are null before handing it to zzb.
        owner.zzb(new gg(this.int__2, null, null, null, null, null, null, null));
    }
}
