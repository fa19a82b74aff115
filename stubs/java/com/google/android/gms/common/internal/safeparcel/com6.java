// Stand-in for a class of Google's play-services base that the bundled code calls; no service is rebuilt.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class com6 {
    public static int double__2(Parcel parcel) {
        return 0;
    }

    public static int package__3(Parcel parcel) {
        return 0;
    }

    public static int package__2(int header) {
        return 0;
    }

    public static int final_(Parcel parcel, int header) {
        return 0;
    }

    public static <T> T package__5(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return null;
    }

    public static Bundle instanceof_(Parcel parcel, int header) {
        return null;
    }

    public static void public_(Parcel parcel, int end) {
    }
}
