/*
 * Server side of a Binder interface: the stub attaches itself under a descriptor and routes each
 * incoming transaction to handleTransact after checking the caller's interface token.
 */
package int_.int_.package_.package_.class_.proto;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions, so Binder's own handling gets
        // the first try, and any it leaves unhandled still reach handleTransact.
        if (code > LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransact(code, data, reply, flags);
    }

    protected boolean handleTransact(int code, Parcel data, Parcel reply, int flags) {
        throw new NullPointerException();
    }
}
