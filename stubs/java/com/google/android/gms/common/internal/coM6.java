// Stand-in for a class of Google Play services' common library that the bundled Google code calls.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class coM6 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<coM6> CREATOR = null;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
