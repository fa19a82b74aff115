/*
 * br callback whose package__2 passes the stored response's double__2 to target.package__7; both
 * objects are fixed at construction, so each call repeats the same delivery.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.vm0;

final class LPT4 implements br {
    private final vm0 target;
    private final gg response;

    LPT4(vm0 target, gg response) {
        this.target = target;
        this.response = response;
    }

    @Override
    public final void package__2() {
        this.target.package__7(this.response.double__2);
    }
}
