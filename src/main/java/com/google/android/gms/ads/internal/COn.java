/*
 * Runnable that forwards a stored COM8 to the listener in owner.public_.synchronized_ and then
 * passes request.volatile_() to owner.protected_; with no listener it does nothing.
 */
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.COM8;
import com.google.android.gms.internal.ads.ik;

final class COn implements Runnable {
    private final zzbb owner;
    private final COM8 request;

    COn(zzbb owner, COM8 request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        zzbb owner = this.owner;
        COM8 request = this.request;
        try {
            // Both calls sit inside the null check, and protected_ is reached only if package__2
            // did not throw.
            if (owner.public_.synchronized_ != null) {
                owner.public_.synchronized_.package__2(request);
                owner.protected_(request.volatile_());
            }
        } catch (RemoteException e) {
            ik.class__2("#007 Could not call remote method.", e);
        }
    }
}
