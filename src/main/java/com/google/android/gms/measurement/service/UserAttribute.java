/*
 * Parcelable user attribute holding a name, timestamp, origin and a value in one of three typed
 * fields. One constructor rebuilds an attribute from parcel fields, converting a version 1 float
 * into the double field. The others build version 2 attributes from a raw record or an untyped
 * value, accepting only Long, String, Double or null. getValue reads the typed fields back, and
 * writeToParcel writes the fields under numbered ids.
 */
package com.google.android.gms.measurement.service;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttribute extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<UserAttribute> CREATOR = new com.google.android.gms.measurement.double_.UserAttributeCreator();
    public final Double doubleValue;
    public final Long longValue;
    public final String name;
    public final String origin;
    public final String stringValue;
    public final long timestamp;
    /**
     * Version 1 means the double field came from a float; the version is written to the parcel as
     * id 1.
     */
    private final int version;

    public UserAttribute(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double aDouble) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        if (version == 1) {
            // Version 1 data carries the number as a Float, so 1.5f becomes 1.5. Any other version
            // uses the Double argument and ignores floatValue.
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = aDouble;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    UserAttribute(RawUserAttribute rawAttribute) {
        this(rawAttribute.name, rawAttribute.timestamp, rawAttribute.value, rawAttribute.origin);
    }

    UserAttribute(String name, long timestamp, Object value, String origin) {
        // checkNotEmpty rejects a null or empty name before any field is set.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(name);
        this.version = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.stringValue = null;
            this.doubleValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.stringValue = null;
            this.doubleValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.stringValue = (String) value;
            this.doubleValue = null;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            // Integer, Float, Boolean and all other types land here, so callers must pass whole
            // numbers as Long and fractional numbers as Double.
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    public final Object getValue() {
        // The value constructor sets at most one typed field, but the parcel constructor can fill
        // several; then long wins over double, and double over string.
        if (this.longValue != null) {
            return this.longValue;
        }
        if (this.doubleValue != null) {
            return this.doubleValue;
        }
        if (this.stringValue != null) {
            return this.stringValue;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerPosition = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(dest, 1, this.version);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 2, this.name, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(dest, 3, this.timestamp);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLongObject(dest, 4, this.longValue, false);
        // Id 5 is always written as a null float; fractional values go out as a double under id 8.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeFloatObject(dest, 5, null, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 6, this.stringValue, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, 7, this.origin, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeDoubleObject(dest, 8, this.doubleValue, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.endObjectHeader(dest, headerPosition);
    }
}
