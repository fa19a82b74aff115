/*
 * Runnable that forwards a stored LPt1 to the listener in owner.public_.do_ and then passes
 * request.volatile_() to owner.protected_; when that listener is null nothing happens.
 */
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.LPt1;
import com.google.android.gms.internal.ads.ik;

final class cOm7 implements Runnable {
    private final zzbb owner;
    private final LPt1 request;

    cOm7(zzbb owner, LPt1 request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        zzbb owner = this.owner;
        LPt1 request = this.request;
        try {
            // protected_ runs only when the listener is present and package__2 returned without
            // throwing.
            if (owner.public_.do_ != null) {
                owner.public_.do_.package__2(request);
                owner.protected_(request.volatile_());
            }
        } catch (RemoteException e) {
            ik.class__2("#007 Could not call remote method.", e);
        }
    }
}
