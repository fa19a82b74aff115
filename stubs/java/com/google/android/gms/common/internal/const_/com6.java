// Stand-in for a class of Google Play services' common library that the bundled Google code calls.
package com.google.android.gms.common.internal.const_;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class com6 {
    public static int double__2(Parcel parcel) {
        return 0;
    }

    public static int package__3(Parcel parcel) {
        return 0;
    }

    public static int package__2(int header) {
        return 0;
    }

    public static String class_(Parcel parcel, int header) {
        return null;
    }

    public static long private_(Parcel parcel, int header) {
        return 0;
    }

    public static boolean native_(Parcel parcel, int header) {
        return false;
    }

    public static Bundle instanceof_(Parcel parcel, int header) {
        return null;
    }

    public static void public_(Parcel parcel, int end) {
    }

    public static <T> T package__5(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return null;
    }
}
