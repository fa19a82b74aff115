// Stand-in for a class of Google Play services' internals that the bundled measurement code calls.
package internal.ipc.binder.aidl.stub.proto;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelCodec {
    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return null;
    }

    public static boolean readBoolean(Parcel parcel) {
        return false;
    }
}
