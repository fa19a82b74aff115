// Stand-in for a class of Google's play-services base that the bundled code calls; no service is rebuilt.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class LPT4 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
