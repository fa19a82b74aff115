/*
 * Contract for starting sign-in remotely: a request goes out, and answers come back through the
 * given callbacks.
 */
package int_.int_.package_.package_.super_.signin;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 依赖类： （signin）
 *     @see SignInRequest
 *     @see SignInCallbacks
 */
public interface SignInService extends IInterface {

  void signIn(SignInRequest signInRequest, SignInCallbacks signInCallbacks)
      throws RemoteException;

}
