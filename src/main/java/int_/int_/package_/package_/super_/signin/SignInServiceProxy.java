/*
 * Implements SignInService by turning each call into a binder transaction on the remote sign-in
 * service interface.
 */
package int_.int_.package_.package_.super_.signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import int_.int_.package_.package_.class_.remote.ParcelHelper;
import int_.int_.package_.package_.class_.proto.ProxyBase;

public final class SignInServiceProxy extends ProxyBase implements SignInService {

  SignInServiceProxy(IBinder binder) {
    super(binder, "com.google.android.gms.signin.internal.ISignInService");
  }

  @Override
  public final void signIn(SignInRequest request, SignInCallbacks callbacks) throws RemoteException {
    Parcel parcel = newRequest();
    // The request is written first, then the callbacks object as a binder interface that the
    // service can call back into.
    ParcelHelper.writeParcelable(parcel,request);
    ParcelHelper.writeStrongInterface(parcel,callbacks);
    transactVoid(12,parcel);
  }
}
