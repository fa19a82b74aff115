// Stand-in for a class of Google Play services' common library that the bundled Google code calls.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every writer here is an empty body and beginObjectHeader always returns 0, so nothing reaches
 * the Parcel, unlike the library, which writes each field's header and value.
 */
public class SafeParcelWriter {
    public static int beginObjectHeader(Parcel parcel) {
        return 0;
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
    }

    public static void writeLong(Parcel parcel, int id, long value) {
    }

    public static void endObjectHeader(Parcel parcel, int start) {
    }

    public static void writeInt(Parcel parcel, int id, int value) {
    }

    public static void writeDoubleObject(Parcel parcel, int id, Double value, boolean writeNull) {
    }

    public static void writeFloatObject(Parcel parcel, int id, Float value, boolean writeNull) {
    }

    public static void writeLongObject(Parcel parcel, int id, Long value, boolean writeNull) {
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
    }
}
