// Stand-in for a class of Google Play services' internals that the bundled measurement code calls.
package int_.int_.package_.package_.class_.proto;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelWriter {
    public static void writeParcelable(Parcel parcel, Parcelable value) {
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
    }
}
