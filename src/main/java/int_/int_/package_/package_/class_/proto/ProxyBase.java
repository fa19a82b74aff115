/*
 * Client side of a Binder interface. newRequest starts a parcel with the interface token, and
 * transactVoid or transactParcel sends it to the remote binder and checks the reply for a
 * marshalled exception. Both recycle the request parcel. transactVoid also recycles the reply,
 * while transactParcel returns it and leaves recycling to the caller.
 */
package int_.int_.package_.package_.class_.proto;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected ProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final void transactVoid(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (RuntimeException r) {
            throw r;
        } catch (RemoteException rme) {
            // sneakyThrow never returns, and the throw only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(rme);
        }
    }

    protected final Parcel newRequest() {
        Parcel data = Parcel.obtain();
        // This token is the one BinderStub checks with enforceInterface before it accepts a user
        // transaction code.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    protected final Parcel transactParcel(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, data, reply, 0);
                reply.readException();
            } catch (RuntimeException | RemoteException e) {
                // The reply is recycled here only on failure, because on success it goes back to
                // the caller.
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            return reply;
        } catch (RuntimeException t) {
            throw t;
        } catch (RemoteException rme) {
            throw sneakyThrow(rme);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
