// Stand-in for a class of Google Play services' common library that the bundled Google code calls.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Nothing is read here: each method returns 0, false or null, unlike the real reader, which reads
 * each field from the Parcel.
 */
public class SafeParcelReader {
    public static int validateObjectHeader(Parcel parcel) {
        return 0;
    }

    public static int readHeader(Parcel parcel) {
        return 0;
    }

    public static int getFieldId(int header) {
        return 0;
    }

    public static String createString(Parcel parcel, int header) {
        return null;
    }

    public static long readLong(Parcel parcel, int header) {
        return 0;
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return false;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
    }

    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return null;
    }

    public static int readInt(Parcel parcel, int header) {
        return 0;
    }

    public static Long readLongObject(Parcel parcel, int header) {
        return null;
    }

    public static Float readFloatObject(Parcel parcel, int header) {
        return null;
    }

    public static Double readDoubleObject(Parcel parcel, int header) {
        return null;
    }
}
