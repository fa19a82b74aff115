/*
 * Parcelable record of three strings, a UserAttribute, three longs, a boolean and three
 * EventParcel values. Instances are built field by field or shallow-copied from another instance.
 * writeToParcel serializes each field under a fixed SafeParcel id from 2 to 12, and the CREATOR
 * rebuilds instances from parcels.
 */
package com.google.android.gms.measurement.double_;

import com.google.android.gms.measurement.service.UserAttribute;

import android.os.Parcel;
import android.os.Parcelable;

public final class LPt6 extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Android uses this creator to rebuild instances on the receiving side. It must read the same
     * field ids that writeToParcel writes.
     */
    public static final Parcelable.Creator<LPt6> CREATOR = new lPT2();
    public String double__2;
    public String int__2;
    public UserAttribute class_;
    public long super_;
    public boolean void_;
    public String public_;
    public EventParcel native_;
    public long if_;
    public EventParcel continue_;
    public long synchronized_;
    public EventParcel do_;

    /**
     * Shallow copy: the UserAttribute and EventParcel references are shared with the source, not cloned, so changes
     * to them show in both objects.
     */
    LPt6(LPt6 property) {
        // A null source throws here, before any field is read.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(property);
        this.double__2 = property.double__2;
        this.int__2 = property.int__2;
        this.class_ = property.class_;
        this.super_ = property.super_;
        this.void_ = property.void_;
        this.public_ = property.public_;
        this.native_ = property.native_;
        this.if_ = property.if_;
        this.continue_ = property.continue_;
        this.synchronized_ = property.synchronized_;
        this.do_ = property.do_;
    }

    /**
     * Arguments are stored in declaration order, so the first string goes to double__2 and the
     * last EventParcel goes to do_.
     */
    LPt6(String firstText, String secondText, UserAttribute conditionalUserProperty, long firstLong, boolean active, String thirdText, EventParcel eventParcel, long secondLong, EventParcel timedOutEvent, long thirdLong, EventParcel expiredEvent) {
        this.double__2 = firstText;
        this.int__2 = secondText;
        this.class_ = conditionalUserProperty;
        this.super_ = firstLong;
        this.void_ = active;
        this.public_ = thirdText;
        this.native_ = eventParcel;
        this.if_ = secondLong;
        this.continue_ = timedOutEvent;
        this.synchronized_ = thirdLong;
        this.do_ = expiredEvent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the header's position. endObjectHeader uses that position to
        // fill in the total length once all fields are written, so every write must sit between
        // the two calls.
        int beginObjectHeader = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
        // The ids 2 through 12 are the wire identity of each field. Renumbering them or reusing an
        // id breaks reading of parcels written with the old numbering.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 2, this.double__2, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 3, this.int__2, false);
        // The final false means a null value writes no field at all, so the reader leaves that
        // field at its default.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(dest, 4, this.class_, flags, false);
        // Primitive fields are always written, with zero or false when unset.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(dest, 5, this.super_);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(dest, 6, this.void_);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 7, this.public_, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(dest, 8, this.native_, flags, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(dest, 9, this.if_);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(dest, 10, this.continue_, flags, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(dest, 11, this.synchronized_);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(dest, 12, this.do_, flags, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.endObjectHeader(dest, beginObjectHeader);
    }
}
