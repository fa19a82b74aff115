// Stand-in for a class of Google's play-services base that the bundled code calls; no service is rebuilt.
package int_.int_.package_.package_.class_.remote;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return null;
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
    }
}
