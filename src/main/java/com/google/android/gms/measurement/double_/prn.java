/*
 * Runnable that fetches an app instance id from the owner's service into a shared AtomicReference
 * while holding that reference's monitor, so a thread waiting on it is woken by the notify in
 * finally.
 */
package com.google.android.gms.measurement.double_;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

final class prn implements Runnable {

	private final cOM7 class_;
	private final AtomicReference double__2;
	private final AppMetadata int__2;

	prn(cOM7 owner, AtomicReference resultHolder,
			AppMetadata appMetadata) {
		this.class_ = owner;
		this.double__2 = resultHolder;
		this.int__2 = appMetadata;
	}

	@Override
	public final void run() {
		synchronized (double__2) {
			try {
				// the service methods declare no checked exceptions; this keeps the handler below valid
				if (false) {
					throw (RemoteException) null;
				}
				IMeasurementService service = class_.class_;
				if (service == null) {
					class_.getLogger().error()
							.log("Failed to get app instance id");
					// This return still runs finally, so waiters are notified with the reference
					// left unchanged.
					return;
				}

				// The reference is set even to null; only a non-null id is stored through float_
				// and synchronized_.
				double__2.set(service.class_(int__2));
				String id = (String) double__2.get();
				if (id != null) {
					class_.float_().package__9(id);
					class_.synchronized_().do_.package__3(id);
				}

				class_.short_();
			} catch (RemoteException localRemoteException) {
				class_.getLogger().error().log("Failed to get app instance id",
						localRemoteException);
			} finally {
				// notify requires holding the monitor, which the enclosing synchronized block
				// provides.
				double__2.notify();
			}
		}
	}

}
