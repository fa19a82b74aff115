/*
 * Carries the sign-in service's answer: a ResultInfo result, a coM6 account and a version. It is
 * written as safe-parcel fields 1 to 3 and read back by SignInResponseCreator, which uses the
 * package-private three-argument constructor to restore every field. The object reaches callers
 * through SignInCallbacks.onResponse.
 */
package int_.int_.package_.package_.super_.signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.play.services.base.common.ResultInfo;

import com.google.android.gms.common.internal.coM6;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * <p>
 * 依赖类 （signin）
 *     @see ResultInfo
 *
 * </P>
 */
public final class SignInResponse extends AbstractSafeParcelable {


  public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();


  private final int version;
  private final ResultInfo result;
  private final coM6 account;

  public SignInResponse(int version) {
    // Chains through the private constructor, so the result is ResultInfo(8, null), the version is
    // 1 and the account is null.
    this(new ResultInfo(8,null),null);
  }

  SignInResponse(int version,ResultInfo result, coM6 account) {
    this.version = version;
    this.result = result;
    this.account = account;

  }

  private SignInResponse(ResultInfo result, coM6 account) {
    this(1, result,null);
  }

  public final ResultInfo getResult() {
    return result;
  }

  public final coM6 getAccount() {
    return account;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, this.version);
    SafeParcelWriter.writeParcelable(parcel, 2, this.result, flags, false);
    SafeParcelWriter.writeParcelable(parcel, 3, this.account, flags, false);
    SafeParcelWriter.endObjectHeader(parcel, header);
  }
}
