/*
 * Declares the calls made on the measurement service over a binder. Apps are identified by
 * AppMetadata. Events travel as EventParcel, user properties as UserAttribute, and LPt6 values are
 * passed and returned in both single and list forms. Parcelable arguments rely on their own
 * writeToParcel and CREATOR to cross the process boundary, so their field ids must agree on both
 * sides.
 */
package com.google.android.gms.measurement.double_;

import com.google.android.gms.measurement.service.UserAttribute;

import android.os.IInterface;

import java.util.List;

/**
 * Android binder interface to the measurement service. The runnables in this package call it and
 * catch RemoteException around the calls.
 */
public interface IMeasurementService extends IInterface {
	List<LPt6> double__3(String s, String s1, String s2);

	void double__2(AppMetadata measurementApp);

	void int__2(AppMetadata measurementApp);

	void package__6(long l, String s, String s1, String s2);

	void package__7(UserAttribute userAttribute, AppMetadata measurementApp);

	void package__8(LPt6 conditionalUserProperty);

	void package__9(LPt6 conditionalUserProperty, AppMetadata measurementApp);

	void package__10(EventParcel event, AppMetadata measurementApp);

	void package__11(EventParcel event, String s, String s1);

	void package__13(AppMetadata measurementApp);

	byte[] package__2(EventParcel event, String s);

	/**
	 * Returns the app instance id for the given app. prn stores the result, which may be null.
	 */
	String class_(AppMetadata measurementApp);

	List<LPt6> package__3(String s, String s1, AppMetadata measurementApp);

	List<UserAttribute> package__4(String s, String s1, String s2, boolean z);

	List<UserAttribute> package__12(AppMetadata measurementApp, boolean z);

	List<UserAttribute> package__5(String s, String s1, boolean z, AppMetadata measurementApp);
}
