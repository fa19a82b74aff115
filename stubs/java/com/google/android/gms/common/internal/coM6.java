// Stand-in for a class of Google's play-services base that the bundled code calls; no service is rebuilt.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.LPT4;

public class coM6 extends LPT4 {
    public static final Parcelable.Creator<coM6> CREATOR = null;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
