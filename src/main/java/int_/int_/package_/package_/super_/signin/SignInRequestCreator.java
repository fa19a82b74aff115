/*
 * Rebuilds a SignInRequest from a parcel written by SignInRequest.writeToParcel. createFromParcel
 * reads field headers until the end position taken from the object header. It keeps fields 1 and 2
 * and skips any other id, so extra fields do not break decoding.
 */
package int_.int_.package_.package_.super_.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.aUx;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInRequestCreator implements Parcelable.Creator {
  public SignInRequestCreator() {
  }

  @Override
  public final  Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // A field missing from the parcel keeps its default here: version 0 and a null request.
    int version = 0;
    aUx request = null;
    while (parcel.dataPosition() < end) {
      int keys = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(keys)) {
        case 1:
          version = SafeParcelReader.readInt(parcel, keys);
          continue;
        case 2:
          request = SafeParcelReader.createParcelable(parcel, keys, aUx.CREATOR);
          continue;
        default:
          SafeParcelReader.skipUnknownField(parcel, keys);
          continue;
      }
    }
    // Checks that the read position landed exactly on the end recorded in the header.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new SignInRequest(version, request);
  }

  @Override
  public final  Object[] newArray(int size) {
    return new SignInRequest[size];
  }

}
