package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ik;

final class LPt9 implements Runnable {
    private final zzbb int__2;
    private final com.google.android.gms.internal.ads.LPT9 double__2;

    LPt9(zzbb owner, com.google.android.gms.internal.ads.LPT9 event) {
        this.int__2 = owner;
        this.double__2 = event;
    }

    @Override
    public final void run() {
        zzbb owner = this.int__2;
        com.google.android.gms.internal.ads.LPT9 event = this.double__2;
        try {
            // Does nothing when owner.public_.continue_ is null.
            if (owner.public_.continue_ != null) {
                owner.public_.continue_.package__2(event);
                // Runs only if the listener call returned; a RemoteException skips it and is
                // logged instead of propagating.
                owner.protected_(event.volatile_());
            }
        } catch (RemoteException e) {
            ik.class__2("#007 Could not call remote method.", e);
        }
    }
}
