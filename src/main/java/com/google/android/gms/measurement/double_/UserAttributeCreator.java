package com.google.android.gms.measurement.double_;

import com.google.android.gms.measurement.service.UserAttribute;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.com6;

public final class UserAttributeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Position where this object's data ends; the loop reads field headers until the parcel
        // reaches it.
        int end = com6.double__2(parcel);
        String firstString = null;
        Long longObject = null;
        Float floatObject = null;
        String secondString = null;
        String thirdString = null;
        Double doubleObject = null;
        long longValue = 0L;
        int intValue = 0;
        // Fields may come in any order, and absent ones keep null or zero. Ids must match the
        // writer's: 1 int, 2 string, 3 long, 4 Long, 5 Float, 6 and 7 strings, 8 Double.
        while (parcel.dataPosition() < end) {
            int header = com6.package__3(parcel);
            switch (com6.package__2(header)) {
                case 1:
                    intValue = com6.final_(parcel, header);
                    break;
                case 2:
                    firstString = com6.class_(parcel, header);
                    break;
                case 3:
                    longValue = com6.private_(parcel, header);
                    break;
                case 4:
                    longObject = com6.float_(parcel, header);
                    break;
                case 5:
                    floatObject = com6.synchronized_(parcel, header);
                    break;
                case 6:
                    secondString = com6.class_(parcel, header);
                    break;
                case 7:
                    thirdString = com6.class_(parcel, header);
                    break;
                case 8:
                    doubleObject = com6.if_(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so data carrying extra fields still reads.
                    com6.instanceof_(parcel, header);
                    break;
            }
        }
        com6.public_(parcel, end);
        // Argument order follows the field ids, 1 through 8.
        return new UserAttribute(intValue, firstString, longValue, longObject, floatObject, secondString, thirdString, doubleObject);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserAttribute[size];
    }
}
