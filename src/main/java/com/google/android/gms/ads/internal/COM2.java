/*
 * Callable that gets an object from owner.public_.int__2.package__5() and returns the result of
 * its zza, called with owner.public_.zzsp; the chain is looked up anew on each call.
 */
package com.google.android.gms.ads.internal;

import java.util.concurrent.Callable;

final class COM2 implements Callable {
    private final zzc owner;

    COM2(zzc owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return this.owner.public_.int__2.package__5().zza(this.owner.public_.zzsp);
    }
}
