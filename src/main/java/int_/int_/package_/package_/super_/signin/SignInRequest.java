/*
 * Wraps an aUx request in a safe-parcel object so it can be sent to the sign-in service.
 * writeToParcel emits a header, then field 1 as the version and field 2 as the request. These
 * match the field ids that SignInRequestCreator reads back.
 */
package int_.int_.package_.package_.super_.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.aUx;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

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
    // Callers outside the package always get version 1.
    this(1, request);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, version);
    SafeParcelWriter.writeParcelable(parcel, 2, request, flags, false);
    SafeParcelWriter.endObjectHeader(parcel, header);
  }
}
