/*
 * Adapts zzu to owner.double__7: zza casts its first argument to qp, forwards it and ignores the
 * map, so a non-qp argument throws ClassCastException.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.gmsg.zzu;
import com.google.android.gms.internal.ads.qp;

import java.util.Map;

final class COM5 implements zzu {
    private final zzh owner;

    COM5(zzh owner) {
        this.owner = owner;
    }

    @Override
    public final void zza(Object obj, Map map) {
        this.owner.double__7((qp) obj);
    }
}
