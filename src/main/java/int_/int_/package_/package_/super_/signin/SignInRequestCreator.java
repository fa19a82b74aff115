package int_.int_.package_.package_.super_.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.aUx;
import com.google.android.gms.common.internal.safeparcel.com6;

public final class SignInRequestCreator implements Parcelable.Creator {
  public SignInRequestCreator() {
  }

  @Override
  public final  Object createFromParcel(Parcel parcel) {
    // Fields are read by id until this end position, so their order in the parcel does not matter.
    int end = com6.double__2(parcel);
    int version = 0;
    aUx request = null;
    while (parcel.dataPosition() < end) {
      int keys = com6.package__3(parcel);
      switch (com6.package__2(keys)) {
        case 1:
          version = com6.final_(parcel, keys);
          continue;
        case 2:
          request = com6.package__5(parcel, keys, aUx.CREATOR);
          continue;
        // Unknown ids are skipped; version stays 0 and request stays null when their fields are
        // absent.
        default:
          com6.instanceof_(parcel, keys);
          continue;
      }
    }
    com6.public_(parcel, end);
    return new SignInRequest(version, request);
  }

  @Override
  public final  Object[] newArray(int size) {
    return new SignInRequest[size];
  }

}
