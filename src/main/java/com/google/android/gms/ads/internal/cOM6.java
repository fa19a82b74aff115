package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.hg;

final class cOM6 implements Runnable {
    private final zzh int__2;
    private final hg double__2;

    cOM6(zzh owner, hg source) {
        this.int__2 = owner;
        this.double__2 = source;
    }

    @Override
    public final void run() {
        // Wraps the source in a gg whose other seven arguments are null, then passes it to zzb.
        this.int__2.zzb(new gg(this.double__2, null, null, null, null, null, null, null));
    }
}
