/*
 * ip0 implementation that copies two values from the stored hg into the dr0 it is given, and
 * changes nothing else on it.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.dr0;
import com.google.android.gms.internal.ads.hg;
import com.google.android.gms.internal.ads.ip0;

final class LPt7 implements ip0 {
    private final hg source;

    LPt7(zza container, hg source) {
        this.source = source;
    }

    @Override
    public final void package__2(dr0 target) {
        hg source = this.source;
        // Overwrites target.class_ with source.package__2.default_.
        target.class_ = source.package__2.default_;
        // Writes source.double__2.try_ three levels down, into target.do_.void_.int__2, so
        // target.do_ and its void_ must be non-null.
        target.do_.void_.int__2 = source.double__2.try_;
    }
}
