// Stand-in for a class of Google Play services' common library that the bundled Google code calls.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public class com6 extends com.google.android.gms.common.internal.const_.com6 {
    public static int final_(Parcel parcel, int header) {
        return 0;
    }

    public static Long float_(Parcel parcel, int header) {
        return null;
    }

    public static Float synchronized_(Parcel parcel, int header) {
        return null;
    }

    public static Double if_(Parcel parcel, int header) {
        return null;
    }
}
