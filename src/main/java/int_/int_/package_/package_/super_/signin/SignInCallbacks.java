package int_.int_.package_.package_.super_.signin;

import android.os.IInterface;

import app.play.services.base.common.ResultInfo;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 *依赖类：
 *     @see GoogleSignInAccount
 *     @see Status
 *     @see ResultInfo
 *     @see SignInResult
 *     @see SignInResponse
 *
 * Callback of {@link SignInService}.
 */
public interface SignInCallbacks extends IInterface {

  /**
   * Dispatched from transaction code 4 in SignInCallbacksStub.
   */
  void onStatus(Status status);

  void onDisconnect(Status status);

  void onAccountStatus(Status status, GoogleSignInAccount account);

  /**
   * Dispatched from transaction code 3.
   */
  void onResolution(ResultInfo resolution, SignInResult signInResult);

  /**
   * Dispatched from transaction code 8.
   */
  void onResponse(SignInResponse response);
}
