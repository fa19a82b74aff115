/*
 * Runnable that wraps owner.double__2 in a new gg, with all seven other constructor arguments
 * null, and passes it to owner.super_.zzb.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.gg;

final class COm1 implements Runnable {
    private final COm6 owner;

    COm1(COm6 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        COm6 owner = this.owner;
        owner.super_.zzb(new gg(owner.double__2, null, null, null, null, null, null, null));
    }
}
