package com.google.android.gms.measurement.double_;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.com6;

/**
 * Rebuilds an EventParcel from a safe-parcel. It reads name, event params, origin and timestamp by field id
 * and passes them to the EventParcel constructor in that order.
 */
public final class EventParcelCreator implements Parcelable.Creator {
    public EventParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelSize = com6.double__2(parcel);
        String name = null;
        cOn eventParams = null;
        String origin = null;
        long timeStamp = 0L;
        // Fields may arrive in any order, and ids not listed are skipped. Any field absent from
        // the parcel keeps its default of null or 0.
        while (parcel.dataPosition() < parcelSize) {
            int commonSafeHeader = com6.package__3(parcel);
            switch (com6.package__2(commonSafeHeader)) {
                case 2:
                    name = com6.class_(parcel, commonSafeHeader);
                    break;
                case 3:
                    eventParams = com6.package__5(parcel, commonSafeHeader, cOn.CREATOR);
                    break;
                case 4:
                    origin = com6.class_(parcel, commonSafeHeader);
                    break;
                case 5:
                    timeStamp = com6.private_(parcel, commonSafeHeader);
                    break;
                default:
                    com6.instanceof_(parcel, commonSafeHeader);
                    break;
            }
        }
        com6.public_(parcel, parcelSize);
        return new EventParcel(name, eventParams, origin, timeStamp);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EventParcel[i];
    }
}
