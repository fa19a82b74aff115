/*
 * Restores a SignInResult from its parcel. The loop reads each field header until the end position
 * given by the object header. It fills the version, result code or resolution for ids 1 to 3 and
 * skips unknown ids.
 */
package int_.int_.package_.package_.super_.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResultCreator implements Parcelable.Creator {

  public SignInResultCreator() {
  }

  @Override
  public final  Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int version = 0;
    // With no field 2 the result code stays 0, which SignInResult maps to Status.void_.
    int resultCode = 0;
    Intent resolution = null;
    while (parcel.dataPosition() < end) {
      int keys = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(keys)) {
        case 1:
          version = SafeParcelReader.readInt(parcel, keys);
          continue;
        case 2:
          resultCode = SafeParcelReader.readInt(parcel, keys);
          continue;
        case 3:
          resolution = SafeParcelReader.createParcelable(parcel, keys, Intent.CREATOR);
          continue;
        default:
          SafeParcelReader.skipUnknownField(parcel, keys);
          continue;
      }
    }
    // Confirms that reading stopped at the recorded object end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new SignInResult(version,resultCode,resolution);
  }

  @Override
  public final  Object[] newArray(int size) {
    return new SignInResult[size];
  }

}
