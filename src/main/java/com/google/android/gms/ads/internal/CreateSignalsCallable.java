/*
 * Callable that builds a y60 from x60.package__2, using the owner's double__2.double__2 and super_
 * fields as they are at call time.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.x60;
import com.google.android.gms.internal.ads.y60;

import java.util.concurrent.Callable;

final class CreateSignalsCallable implements Callable {
    private final zzbp owner;

    CreateSignalsCallable(zzbp owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // Passes false as the third argument, then wraps the result in a y60.
        return new y60(x60.package__2(this.owner.double__2.double__2, this.owner.super_, false));
    }
}
