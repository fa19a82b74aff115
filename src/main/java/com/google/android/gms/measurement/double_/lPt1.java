/*
 * Runs a conditional-property lookup against the owner's current service and publishes the list
 * through a shared AtomicReference, which also serves as the lock a waiting thread sleeps on. Each
 * handled outcome sets the reference, to an empty list when no service is bound or the remote call
 * throws RemoteException, and then notifies under that lock.
 */
package com.google.android.gms.measurement.double_;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

final class lPt1
    implements Runnable
{

    private final String int__2;
    private final cOM7 public_;
    private final String super_;
    private final String class_;
    private final AtomicReference double__2;
    private final AppMetadata void_;

    lPt1(cOM7 owner, AtomicReference result, String appId, String origin, String name, AppMetadata appMetadata)
    {
        public_ = owner;
        double__2 = result;
        int__2 = appId;
        class_ = origin;
        super_ = name;
        void_ = appMetadata;
    }

    @Override
    public final void run()
    {
        // Holding the reference's monitor is required for notify() in the finally block; without
        // it notify() throws IllegalMonitorStateException.
        synchronized (double__2)
        {
            try
            {
                // Read once so the null check and the call below use the same service reference.
                IMeasurementService service = public_.class_;
                if (service == null)
                {
                    public_.getLogger().error().log("Failed to get conditional properties", Logger.wrapString(int__2), class_, super_);
                    double__2.set(Collections.emptyList());
                    return;
                }
                // An empty appId selects the lookup that also takes the app metadata.
                if (TextUtils.isEmpty(int__2))
                {
                    double__2.set(service.package__3(class_, super_, void_));
                }
                else
                {
                    double__2.set(service.double__3(int__2, class_, super_));
                }
                // Reached only after a successful remote call; both failure paths skip it.
                public_.short_();
            }
            catch (RemoteException remoteexception)
            {
                public_.getLogger().error().log("Failed to get conditional properties", Logger.wrapString(int__2), class_, remoteexception);
                // A failed remote call yields the same empty list as an unbound service.
                double__2.set(Collections.emptyList());
            }
            finally
            {
                // Wake the thread waiting for the result
                double__2.notify();
            }
        }
    }
}
