/*
 * Rebuilds AppMetadata from a SafeParcel by reading a header per field and switching on its id
 * until the object's end position. The locals start at the defaults used for absent ids. Each case
 * overwrites one local, and the eighteen locals are then passed, in id order 2 to 19, to the
 * AppMetadata constructor whose fourth parameter is a String. For example, field 11 lands in
 * timeZoneOffset and then in timeToLive_, so it is stored in synchronized_.
 */
package com.google.android.gms.measurement.double_;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds AppMetadata from a parcel by field id, in any order.
 */
public final class AppMetadataCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel measurementAppParcel) {
		// Holds the current field header. The id and the field length are both derived from it.
		int size;
		// The local names do not decide where a value ends up; only the case id and the argument
		// position do. packageName, from id 2, becomes double__2.
		String packageName = null;
		long firstActiveTime = 0L;
		long installTime = 0L;
		// Field 8 is passed as the seventh argument, triggerEventName_, so it ends up in native_.
		String stringField8 = null;
		String appVersion = null;
		String appTitle = null;
		String appInstanceId = null;
		long additionalFlags = 0L;
		// These are the defaults for fields absent from the parcel. timeZoneOffset starts at
		// Integer.MIN_VALUE, and fields 9, 16 and 17 start true.
		long timeZoneOffset = -2147483648L;
		boolean freeTrialMode = true;
		// A parcel holding only field 2 with "x" yields double__2 "x" and if_ true. It also yields
		// synchronized_ -2147483648 and implements_ and instanceof_ true, with every other field
		// null, 0 or false.
		boolean showInstallEvent = false;
		String triggerUri = null;
		long triggerUriCheckInterval = 0L;
		int offset = 0;
		boolean triggerCollectionEnabled = true;
		boolean triggerShowAdsWhenActivated = true;
		boolean forceFileUpdate = false;
		String fileUpdatePublicKey = null;

		// The loop runs until the end position read from the header. Each field header gives its
		// id through package__2.
		int fieldEndPosition = SafeParcelReader.validateObjectHeader(measurementAppParcel);
		while (measurementAppParcel.dataPosition() < fieldEndPosition) {
			// Reading the header moves the position past it, and each case's reader then consumes
			// exactly the field's payload.
			size = SafeParcelReader.readHeader(measurementAppParcel);
			switch (SafeParcelReader.getFieldId(size)) {
				case 2:
					packageName = SafeParcelReader.createString(measurementAppParcel, size);
					break;
				case 3:
					appVersion = SafeParcelReader.createString(measurementAppParcel, size);
					break;
				case 4:
					appTitle = SafeParcelReader.createString(measurementAppParcel, size);
					break;
				case 5:
					appInstanceId = SafeParcelReader.createString(measurementAppParcel, size);
					break;
				case 6:
					firstActiveTime = SafeParcelReader.readLong(measurementAppParcel, size);
					break;
				case 7:
					installTime = SafeParcelReader.readLong(measurementAppParcel, size);
					break;
				case 8:
					stringField8 = SafeParcelReader.createString(measurementAppParcel, size);
					break;
				case 9:
					freeTrialMode = SafeParcelReader.readBoolean(measurementAppParcel, size);
					break;
				case 10:
					showInstallEvent = SafeParcelReader.readBoolean(measurementAppParcel, size);
					break;
				case 11:
					timeZoneOffset = SafeParcelReader.readLong(measurementAppParcel, size);
					break;
				case 12:
					fileUpdatePublicKey = SafeParcelReader.createString(measurementAppParcel, size);
					break;
				case 13:
					additionalFlags = SafeParcelReader.readLong(measurementAppParcel, size);
					break;
				case 14:
					triggerUriCheckInterval = SafeParcelReader.readLong(measurementAppParcel, size);
					break;
				case 15:
					// Field 15 is the only int. It becomes valueType_ and is stored in float_.
					offset = SafeParcelReader.readInt(measurementAppParcel, size);
					break;
				case 16:
					triggerCollectionEnabled = SafeParcelReader
							.readBoolean(measurementAppParcel, size);
					break;
				case 18:
					forceFileUpdate = SafeParcelReader.readBoolean(measurementAppParcel, size);
					break;
				case 19:
					triggerUri = SafeParcelReader.createString(measurementAppParcel, size);
					break;
				// Case order inside the switch does not matter, because matching is by id. Field
				// 17 becomes recurring_ and is stored in instanceof_.
				case 17:
					triggerShowAdsWhenActivated = SafeParcelReader
							.readBoolean(measurementAppParcel, size);
					break;
				default:
					// Unknown field ids are skipped, so newer writers stay readable.
					SafeParcelReader.skipUnknownField(measurementAppParcel, size);
			}
		}
		// Called with the end position once every field is read.
		SafeParcelReader.ensureAtEnd(measurementAppParcel, fieldEndPosition);
		// The argument order follows AppMetadata's constructor, not the field numbers. For example, field
		// 8 comes after 6 and 7, and 12 before 13.
		return new AppMetadata(packageName, appVersion, appTitle, appInstanceId,
				firstActiveTime, installTime, stringField8, freeTrialMode, showInstallEvent,
				timeZoneOffset, fileUpdatePublicKey, additionalFlags, triggerUriCheckInterval,
				offset, triggerCollectionEnabled,
				triggerShowAdsWhenActivated, forceFileUpdate, triggerUri);
	}

	/**
	 * Required by Parcelable.Creator for typed arrays. The slots start null.
	 */
	@Override
	public final Object[] newArray(int size) {
		return new AppMetadata[size];
	}

}
