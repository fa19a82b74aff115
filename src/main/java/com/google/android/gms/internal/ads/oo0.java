/*
 * Handles a connection-result callback for its ko0 owner: while holding the owner's double__2 lock
 * it clears super_, calls access$300 with null when int__2 is set, and then wakes every thread
 * waiting on that lock.
 */
package com.google.android.gms.internal.ads;

import int_.int_.package_.package_.double_.ConnectionResult;

final class oo0 implements com.google.android.gms.common.internal.com6.com6_2 {
    private final ko0 owner;

    oo0(ko0 owner) {
        this.owner = owner;
    }

    @Override
    public final void package__5(ConnectionResult resultInfo) {
        synchronized (this.owner.double__2) {
            this.owner.super_ = null;
            if (this.owner.int__2 != null) {
                ko0.access$300(this.owner, null);
            }
            this.owner.double__2.notifyAll();
        }
    }
}
