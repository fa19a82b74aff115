/*
 * Lets a subclass handle only the sign-in response. Every other callback that the stub dispatches
 * is a final no-op, so onResponse is the only abstract method left.
 */
package int_.int_.package_.package_.super_.signin;

import app.play.services.base.common.ResultInfo;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Empty implementation of the {@link SignInCallbacks} callbacks except
 * {@link SignInCallbacks#onResponse(SignInResponse)}, which subclasses provide.
 */
public abstract class SignInCallbacksAdapter extends SignInCallbacksStub {

  /**
   * Final, so a subclass cannot start handling status messages and cannot bypass the no-op.
   */
  @Override
  public final void onStatus(Status status) {

  }

  @Override
  public final void onDisconnect(Status status) {

  }

  @Override
  public final void onAccountStatus(Status status, GoogleSignInAccount account) {

  }

  @Override
  public final void onResolution(ResultInfo result, SignInResult signInResult) {

  }
}
