// Stand-in for a class of Google Play services' common library that the bundled Google code calls.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class coM3 {
    public static int package__2(Parcel parcel) {
        return 0;
    }

    public static void package__3(Parcel parcel, int header) {
    }

    public static void package__5(Parcel parcel, int id, int value) {
    }

    public static void package__9(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
    }
}
