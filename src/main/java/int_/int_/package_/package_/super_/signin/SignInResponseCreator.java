/*
 * Decodes a SignInResponse from the safe-parcel format. It reads each field header up to the
 * object end and routes ids 1, 2 and 3 to the version, result and account. It skips any other id,
 * then builds the response from what it found.
 */
package int_.int_.package_.package_.super_.signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.play.services.base.common.ResultInfo;

import com.google.android.gms.common.internal.coM6;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResponseCreator implements Parcelable.Creator {

  public SignInResponseCreator() {
  }

  @Override
  public final  Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int version = 0;
    // A field absent from the parcel keeps its default, so the version may be 0 and the result or
    // account may be null.
    ResultInfo result = null;
    coM6 account = null;
    while (parcel.dataPosition() < end) {
      int key = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(key)) {
        case 1:
          version = SafeParcelReader.readInt(parcel, key);
          continue;
        case 2:
          result = SafeParcelReader.createParcelable(parcel, key, ResultInfo.CREATOR);
          continue;
        case 3:
          account = SafeParcelReader.createParcelable(parcel, key, coM6.CREATOR);
          continue;
        default:
          SafeParcelReader.skipUnknownField(parcel, key);
          continue;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new SignInResponse(version,result,account);

  }

  @Override
  public final  Object[] newArray(int size) {
    return new SignInResponse[size];
  }

}
