/*
 * Runnable that wraps the stored hg in a new gg, with all seven other constructor arguments null,
 * and passes it to owner.zzb.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.hg;

final class aUx implements Runnable {
    private final zzbb owner;
    private final hg source;

    aUx(zzbb owner, hg source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void run() {
        zzbb owner = this.owner;
        owner.zzb(new gg(this.source, null, null, null, null, null, null, null));
    }
}
