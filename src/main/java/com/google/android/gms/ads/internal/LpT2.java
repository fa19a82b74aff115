/*
 * Runnable that takes the entry stored under key in owner.public_.float_ and passes it
 * result.new_, cast to lPt3.
 */
package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.lPt3;

final class LpT2 implements Runnable {
    private final zzbb owner;
    private final String key;
    private final gg result;

    LpT2(zzbb owner, String key, gg result) {
        this.owner = owner;
        this.key = key;
        this.result = result;
    }

    @Override
    public final void run() {
        zzbb owner = this.owner;
        String key = this.key;
        gg result = this.result;
        try {
            // The key is looked up only when run executes, not at construction; a cast failure
            // throws ClassCastException, and only RemoteException is caught here.
            owner.public_.float_.get(key).package__2((lPt3) result.new_);
        } catch (RemoteException e) {
            ik.class__2("#007 Could not call remote method.", e);
        }
    }
}
