/*
 * Runnable that forwards a stored event to the listener in owner.public_.continue_ and then passes
 * event.volatile_() to owner.protected_; with no listener it does nothing.
 */
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ik;

final class LPt8 implements Runnable {
    private final zzp owner;
    /**
     * Fully qualified because this package has its own class named LPT9.
     */
    private final com.google.android.gms.internal.ads.LPT9 event;

    LPt8(zzp owner, com.google.android.gms.internal.ads.LPT9 event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        zzp owner = this.owner;
        com.google.android.gms.internal.ads.LPT9 event = this.event;
        try {
            // Both calls are inside the null check, and protected_ runs only after package__2
            // returns without throwing.
            if (owner.public_.continue_ != null) {
                owner.public_.continue_.package__2(event);
                owner.protected_(event.volatile_());
            }
        } catch (RemoteException e) {
            ik.class__2("#007 Could not call remote method.", e);
        }
    }
}
