// Stand-in for a class of Google Play services' common library that the bundled Google code calls.
package com.google.android.gms.common.internal.const_;

import android.os.Parcel;
import android.os.Parcelable;

public class coM3 {
    public static int package__2(Parcel parcel) {
        return 0;
    }

    public static void package__3(Parcel parcel, int start) {
    }

    public static void package__5(Parcel parcel, int id, int value) {
    }

    public static void package__6(Parcel parcel, int id, long value) {
    }

    public static void package__9(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
    }

    public static void package__10(Parcel parcel, int id, Double value, boolean writeNull) {
    }

    public static void package__11(Parcel parcel, int id, Float value, boolean writeNull) {
    }

    public static void package__12(Parcel parcel, int id, Long value, boolean writeNull) {
    }

    public static void package__13(Parcel parcel, int id, String value, boolean writeNull) {
    }

    public static void package__15(Parcel parcel, int id, boolean value) {
    }
}
