/*
 * Base class that implements COm8 by forwarding each call to the COM8 kept in package__2. Several
 * methods map to differently named COM8 methods, such as continue_ to transient_ and void_ to
 * native_. public_() and super_() forward to the object returned by package__2().
 */
package com.google.android.gms.measurement.double_;

import android.content.Context;

/**
 * {@link COm8} that delegates to the corresponding methods of {@link COM8}.
 */
class lPT6 implements COm8 {
    /**
     * Never null once constructed, because checkNotNull throws on a null delegate.
     */
    protected final COM8 package__2;

    lPT6(COM8 delegate_) {
        // The delegate goes through Preconditions.checkNotNull before it is kept.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(
                delegate_);
        this.package__2 = delegate_;
    }

    @Override
    public Logger getLogger() {
        return package__2.getLogger();
    }

    public LpT7 continue_() {
        return package__2.transient_();
    }

    public lpt5 do_() {
        return package__2.switch_();
    }

    @Override
    public cOM4 double__2() {
        return package__2.double__2();
    }

    @Override
    public Context getContext() {
        return package__2.getContext();
    }

    public coM6 if_() {
        return package__2.instanceof_();
    }

    @Override
    public com.google.android.gms.common.util.Clock int__2() {
        return package__2.int__2();
    }

    /**
     * Returns the delegate's com6, which exposes the cached UTC offset and locale tag.
     */
    public com6 native_() {
        return package__2.implements_();
    }

    @Override
    public com4 package__2() {
        return package__2.package__2();
    }

    /**
     * Calls package__2() on every invocation rather than keeping a reference to its result.
     */
    public void public_() {
        package__2.package__2().public_();
    }

    public void super_() {
        package__2.package__2().super_();
    }

    public CoM3 synchronized_() {
        return package__2.interface_();
    }

    public void void_() {
        package__2.native_();
    }
}
