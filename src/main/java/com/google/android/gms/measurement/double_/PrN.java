/*
 * pRN subclass built from a CoM7 context, adding package__3 for an event and string.
 */
package com.google.android.gms.measurement.double_;

final class PrN extends pRN {
    public PrN(CoM7 appsContext) {
        super(appsContext);
    }

    public final byte[] package__3(EventParcel event, String str) {
        super_();
        this.package__2.public_();
        throw null;
    }

    @Override
    protected final boolean transient_() {
        return false;
    }
}
