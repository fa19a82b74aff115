package com.google.android.gms.measurement.double_;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Nul extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Nul> CREATOR = new coM5();
    public final String double__2;
    public final cOn int__2;
    public final String class_;
    public final long super_;

    /**
     * Copy constructor: keeps name, params and origin of the given event and replaces only the
     * creation timestamp.
     */
    Nul(Nul event, long creationTimestamp) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(event);
        this.double__2 = event.double__2;
        this.int__2 = event.int__2;
        this.class_ = event.class_;
        this.super_ = creationTimestamp;
    }

    public Nul(String name, cOn params, String origin, long creationTimestamp) {
        this.double__2 = name;
        this.int__2 = params;
        this.class_ = origin;
        this.super_ = creationTimestamp;
    }

    @Override
    public final String toString() {
        String origin = this.class_;
        String name = this.double__2;
        String params = String.valueOf(this.int__2);
        // Capacity 21 covers the fixed labels "origin=" (7), ",name=" (6) and ",params=" (8).
        // String.valueOf makes a null field count as the 4 characters of "null".
        return new StringBuilder(((String.valueOf(origin).length() + 21) + String.valueOf(name).length()) + String.valueOf(params).length()).append("origin=").append(origin).append(",name=").append(name).append(",params=").append(params).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Field ids 2 to 5 and their types define the parcel layout, so readers that expect these
        // ids break if one is renumbered or retyped.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.double__2, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.int__2, n, false);
        SafeParcelWriter.writeString(parcel, 4, this.class_, false);
        SafeParcelWriter.writeLong(parcel, 5, this.super_);
        SafeParcelWriter.endObjectHeader(parcel, header);
    }
}
