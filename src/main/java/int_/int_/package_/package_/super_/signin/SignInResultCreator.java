package int_.int_.package_.package_.super_.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.com6;

public final class SignInResultCreator implements Parcelable.Creator {

  public SignInResultCreator() {
  }

  @Override
  public final  Object createFromParcel(Parcel parcel) {
    // Reads fields until this end position; any field that is absent keeps its default of 0 or
    // null.
    int end = com6.double__2(parcel);
    int version = 0;
    int resultCode = 0;
    Intent resolution = null;
    while (parcel.dataPosition() < end) {
      int keys = com6.package__3(parcel);
      switch (com6.package__2(keys)) {
        case 1:
          version = com6.final_(parcel, keys);
          continue;
        case 2:
          resultCode = com6.final_(parcel, keys);
          continue;
        case 3:
          resolution = com6.package__5(parcel, keys, Intent.CREATOR);
          continue;
        // Unknown field ids are skipped rather than failing, so extra fields from the sender still
        // parse.
        default:
          com6.instanceof_(parcel, keys);
          continue;
      }
    }
    // Checked after the loop, with the end position read above.
    com6.public_(parcel, end);
    return new SignInResult(version,resultCode,resolution);
  }

  @Override
  public final  Object[] newArray(int size) {
    return new SignInResult[size];
  }

}
