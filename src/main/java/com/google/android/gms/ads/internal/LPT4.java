package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.vm0;

final class LPT4 implements br {
    private final vm0 package__2;
    private final gg double__2;

    LPT4(vm0 target, gg response) {
        this.package__2 = target;
        this.double__2 = response;
    }

    @Override
    public final void package__2() {
        // Reads double__2 from the gg captured at construction each time this callback fires.
        this.package__2.package__7(this.double__2.double__2);
    }
}
