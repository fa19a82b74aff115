// Stand-in for a class of Google Play services' common library that the bundled Google code calls.
package com.google.android.gms.common.api;

import android.os.Parcelable;

public final class Status {
    public static final Status void_ = new Status();
    public static final Status native_ = new Status();
    /**
     * This is null here, unlike Play services, whose Status creator reads a status back from a
     * Parcel.
     */
    public static final Parcelable.Creator<Status> CREATOR = null;
}
