/*
 * Turns incoming binder transactions for the sign-in callback interface into calls on
 * SignInCallbacks methods. handleTransact chooses the method by transaction code, reads its
 * arguments from the data parcel, calls it, then marks the reply as exception-free.
 */
package int_.int_.package_.package_.super_.signin;

import android.os.Parcel;

import app.play.services.base.common.ResultInfo;
import int_.int_.package_.package_.class_.remote.ParcelHelper;
import int_.int_.package_.package_.class_.proto.BinderStub;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * 依赖方法
 *    @see SignInCallbacks#onDisconnect(Status)
 *    @see Status
 *    @see SignInCallbacks#onAccountStatus(Status, GoogleSignInAccount)
 *    @see SignInCallbacks#onStatus(Status)
 *    @see SignInCallbacks#onResolution(ResultInfo, SignInResult)
 */
public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {

  public SignInCallbacksStub() {
    // The descriptor string names the remote callback interface that this stub answers as.
    super("com.google.android.gms.signin.internal.ISignInCallbacks");
  }

  @Override
  protected boolean handleTransact(int code, Parcel data, Parcel reply, int flags) {
    // Codes 1, 2 and 5 have no case, so they fall to default and report the transaction as
    // unhandled.
    switch (code) {
      //跟SignInCallbacks一样
      // 3  onResolution
      // 4  onStatus
      // 6  onDisconnect
      // 7  onAccountStatus
      // 8  onResponse
      case 3:
        // Arguments are read in declaration order because the parcel is consumed sequentially.
        // Swapping the reads would decode the wrong bytes.
        onResolution(ParcelHelper.readParcelable(data,ResultInfo.CREATOR),ParcelHelper.readParcelable(data,SignInResult.CREATOR));
        break;
      case 4:
        onStatus(ParcelHelper.readParcelable(data, Status.CREATOR));
        break;
      case 6:
        onDisconnect(ParcelHelper.readParcelable(data,Status.CREATOR));
        break;
      case 7:
        onAccountStatus(ParcelHelper.readParcelable(data,Status.CREATOR),ParcelHelper.readParcelable(data,GoogleSignInAccount.CREATOR));
        break;
      case 8:
        onResponse(ParcelHelper.readParcelable(data,SignInResponse.CREATOR));
        break;
      default:
        return false;
    }
    reply.writeNoException();
    return true;
  }


}
