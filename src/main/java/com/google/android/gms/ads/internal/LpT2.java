package com.google.android.gms.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.gg;
import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.lPt3;

final class LpT2 implements Runnable {
    private final zzbb class_;
    private final String double__2;
    private final gg int__2;

    LpT2(zzbb owner, String key, gg result) {
        this.class_ = owner;
        this.double__2 = key;
        this.int__2 = result;
    }

    @Override
    public final void run() {
        zzbb owner = this.class_;
        String key = this.double__2;
        gg result = this.int__2;
        try {
            // A missing listener for key or a result.new_ that is not an lPt3 throws
            // NullPointerException or ClassCastException, which are not caught here.
            owner.public_.float_.get(key).package__2((lPt3) result.new_);
        } catch (RemoteException e) {
            ik.class__2("#007 Could not call remote method.", e);
        }
    }
}
