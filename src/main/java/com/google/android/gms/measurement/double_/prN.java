/*
 * Runnable that sends a conditional user property to the owner's IMeasurementService, either
 * through package__11 on the owner or by calling the service directly. With no service held it
 * logs and returns early, which skips short_; every other path, including a failed service call,
 * ends by calling short_.
 */
package com.google.android.gms.measurement.double_;

import android.os.RemoteException;
import android.text.TextUtils;

final class prN implements Runnable {

	private final boolean double__2;
	private final boolean int__2;
	private final LPt6 class_;
	private final AppMetadata super_;
	private final LPt6 void_;
	private final cOM7 public_;

	prN(cOM7 owner, boolean sendViaBatch, boolean clearEvent,
			LPt6 property, AppMetadata appMetadata,
			LPt6 propertyToClear) {
		this.public_ = owner;
		this.double__2 = sendViaBatch;
		this.int__2 = clearEvent;
		this.class_ = property;
		this.super_ = appMetadata;
		this.void_ = propertyToClear;
	}

	@Override
	public final void run() {
		IMeasurementService service = public_.class_;
		if (service == null) {
			public_.getLogger().error()
					.log("Discarding data. Failed to send conditional user property to service");
			return;
		}
		if (double__2) {
			// When int__2 is true, null is passed in place of the property.
			LPt6 event = int__2 ? null : class_;
			public_.package__11(service, event, super_);
		} else {
			try {
				// the service methods declare no checked exceptions; this keeps the handler below valid
				if (false) {
					throw (RemoteException) null;
				}
				// A non-empty double__2 on void_ selects package__8 with the property alone;
				// otherwise package__9 also receives the app metadata.
				if (!TextUtils.isEmpty(void_.double__2))
					service.package__8(class_);
				else {
					service.package__9(class_, super_);
				}
			} catch (RemoteException localRemoteException) {
				public_.getLogger().error().log("Failed to send conditional user property to the service",
						localRemoteException);
			}
		}
		public_.short_();
	}

}
