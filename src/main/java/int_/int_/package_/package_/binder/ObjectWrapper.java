/*
 * Defines a binder interface under the descriptor com.google.android.gms.dynamic.IObjectWrapper.
 * Stub is the local binder side and Proxy wraps a remote binder. asInterface chooses between them,
 * so a caller in the same process gets the local object directly and makes no IPC call.
 */
package int_.int_.package_.package_.binder;

import android.os.IBinder;
import android.os.IInterface;

import int_.int_.package_.package_.class_.proto.BinderStub;
import int_.int_.package_.package_.class_.proto.ProxyBase;

public interface ObjectWrapper extends IInterface {
    public static class Stub extends BinderStub implements ObjectWrapper {

        public Stub() {
            // This descriptor must be the same string used in asInterface and Proxy, or the local
            // lookup and the remote side will not match.
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        /**
         * Returns the local implementation behind the binder if there is one, otherwise a proxy.
         */
        public static ObjectWrapper asInterface(IBinder iBinder) {
            // A null binder gives null rather than a Proxy around nothing.
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface returns an object only when the binder lives in this process and
            // was registered under the same descriptor.
            IInterface localInterface = iBinder
                    .queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (localInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) localInterface;
            }
            return new Proxy(iBinder);
        }

        public static final class Proxy extends ProxyBase implements ObjectWrapper {
            Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
            }
        }
    }
}
