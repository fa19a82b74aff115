/*
 * Parcelable sign-in result holding a version, an int result code and an optional resolution
 * Intent. package__2 maps the result code to a Status. writeToParcel writes the three values as
 * safe-parcel fields 1 to 3, which SignInResultCreator reads back.
 */
package int_.int_.package_.package_.super_.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.coM7;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SignInResult extends AbstractSafeParcelable implements coM7 {

  public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();

  private final int version;
  private int resultCode;
  private Intent resolution;

  public SignInResult() {
    // Chains through the private constructor, which gives version 2, result code 0 and no
    // resolution.
    this(0, null);
  }

  SignInResult(int version, int resultCode, Intent resolution) {
    this.version = version;
    this.resultCode = resultCode;
    this.resolution = resolution;
  }

  private SignInResult(int resultCode, Intent resolution) {
    this(2, 0, null);
  }

  @Override
  public final Status package__2() {
    // Only a result code of 0 yields Status.void_. Any other code, such as 1, yields
    // Status.native_.
    return resultCode == 0 ? Status.void_ : Status.native_;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, this.version);
    SafeParcelWriter.writeInt(parcel, 2, this.resultCode);
    SafeParcelWriter.writeParcelable(parcel, 3, this.resolution, flags, false);
    SafeParcelWriter.endObjectHeader(parcel, header);
  }

}
