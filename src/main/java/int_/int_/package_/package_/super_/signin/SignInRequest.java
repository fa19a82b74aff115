package int_.int_.package_.package_.super_.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.aUx;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.coM3;

/**
 * <p>
 * 依赖类 （signin）
 *     @see aUx
 * </P>
 */
public final class SignInRequest extends AbstractSafeParcelable {

  public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();

  private final int version;
  private final aUx request;

  SignInRequest(int version, aUx request) {
    this.version = version;
    this.request = request;
  }

  public SignInRequest(aUx request) {
    // Requests built through this constructor always carry version 1.
    this(1, request);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Field ids 1 and 2 must stay in step with SignInRequestCreator, which reads them by these
    // ids.
    int header = coM3.package__2(parcel);
    coM3.package__5(parcel, 1, version);
    coM3.package__9(parcel, 2, request, flags, false);
    // Closes the block opened with the header above; every field must be written before this call.
    coM3.package__3(parcel, header);
  }
}
