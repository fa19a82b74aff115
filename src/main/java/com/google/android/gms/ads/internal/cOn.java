/*
 * br callback that builds a vm0 from owner.public_.zzsp and the view of response.double__2, then
 * passes that same double__2 to the vm0's package__7.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.vm0;

final class cOn implements br {
    private final zzal owner;
    private final gg response;

    cOn(zzal owner, gg response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void package__2() {
        zzal owner = this.owner;
        gg response = this.response;
        // A new vm0 is built on each call, so no vm0 state carries over between calls.
        new vm0(owner.public_.zzsp, response.double__2.getView()).package__7(response.double__2);
    }
}
