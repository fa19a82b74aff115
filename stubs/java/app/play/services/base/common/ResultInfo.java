// Stand-in for a class of Google's play-services base that the bundled code calls; no service is rebuilt.
package app.play.services.base.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultInfo implements Parcelable {
    public static final Parcelable.Creator<ResultInfo> CREATOR = null;

    public ResultInfo(int code, Object resolution) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
