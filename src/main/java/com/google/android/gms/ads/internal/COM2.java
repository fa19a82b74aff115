package com.google.android.gms.ads.internal;

import java.util.concurrent.Callable;

final class COM2 implements Callable {
    private final zzc package__2;

    COM2(zzc owner) {
        this.package__2 = owner;
    }

    @Override
    public final Object call() {
        // The fields are read when call() runs, not when this task is built.
        return this.package__2.public_.int__2.package__5().zza(this.package__2.public_.zzsp);
    }
}
