package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.vm0;

final class cOn implements br {
    private final zzal package__2;
    private final gg double__2;

    cOn(zzal owner, gg response) {
        this.package__2 = owner;
        this.double__2 = response;
    }

    @Override
    public final void package__2() {
        zzal owner = this.package__2;
        gg response = this.double__2;
        // Builds a new vm0 on every call from owner.public_.zzsp and the view of
        // response.double__2.
        new vm0(owner.public_.zzsp, response.double__2.getView()).package__7(response.double__2);
    }
}
