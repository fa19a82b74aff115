/*
 * The matching reader for EventParcel.writeToParcel: ids 2 to 5 map to name, params, origin and
 * timestamp.
 */
package com.google.android.gms.measurement.double_;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds an EventParcel from a safe-parcel. It reads name, event params, origin and timestamp by field id
 * and passes them to the EventParcel constructor in that order.
 */
public final class EventParcelCreator implements Parcelable.Creator {
    public EventParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The end position returned here bounds the loop and is checked again after it.
        int parcelSize = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        cOn eventParams = null;
        String origin = null;
        long timeStamp = 0L;
        // Fields may arrive in any order, and ids not listed are skipped. Any field absent from
        // the parcel keeps its default of null or 0.
        while (parcel.dataPosition() < parcelSize) {
            int commonSafeHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(commonSafeHeader)) {
                case 2:
                    name = SafeParcelReader.createString(parcel, commonSafeHeader);
                    break;
                case 3:
                    // The nested params are rebuilt through cOn.CREATOR, so the bundle's own
                    // layout must match what cOn writes.
                    eventParams = SafeParcelReader.createParcelable(parcel, commonSafeHeader, cOn.CREATOR);
                    break;
                case 4:
                    origin = SafeParcelReader.createString(parcel, commonSafeHeader);
                    break;
                case 5:
                    timeStamp = SafeParcelReader.readLong(parcel, commonSafeHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, commonSafeHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelSize);
        // A parcel carrying only id 2 gives an event with null params, null origin and timestamp
        // 0.
        return new EventParcel(name, eventParams, origin, timeStamp);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EventParcel[i];
    }
}
