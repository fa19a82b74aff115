/*
 * Immutable holder for two longs, a flag, three strings and a Bundle, all set once in the
 * constructor.
 */
package com.google.android.gms.measurement.double_;

import android.os.Bundle;

public final class LPt7 {
    public final long package__2;
    public final long double__2;
    public final boolean int__2;
    public final String class_;
    public final String super_;
    public final String void_;
    /**
     * The field is final, but the Bundle it points to can still be changed through any other
     * reference to it.
     */
    public final Bundle public_;

    LPt7(long timestamp, long elapsedTime, boolean enabled, String origin, String name, String param, Bundle params) {
        this.package__2 = timestamp;
        this.double__2 = elapsedTime;
        this.int__2 = enabled;
        this.class_ = origin;
        this.super_ = name;
        this.void_ = param;
        this.public_ = params;
    }
}
