// Stand-in for a class of Google's play-services base that the bundled code calls; no service is rebuilt.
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
