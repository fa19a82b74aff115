/*
 * Rebuilds a UserAttribute from a safe-parcel encoded Parcel. It reads the object header to learn
 * where this object ends, then loops over tagged fields and stores each by its field id. It
 * finally checks that reading stopped exactly at that end.
 */
package com.google.android.gms.measurement.double_;

import com.google.android.gms.measurement.service.UserAttribute;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserAttributeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Position where this object's data ends; the loop reads field headers until the parcel
        // reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Boxed locals stay null when their field is absent. The primitive int and long fall back
        // to 0.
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
            // The header is passed to each read so the reader consumes exactly that field's bytes.
            int header = SafeParcelReader.readHeader(parcel);
            // A repeated id overwrites the earlier value, so the last occurrence wins.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    longObject = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    floatObject = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 6:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    thirdString = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    doubleObject = SafeParcelReader.readDoubleObject(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so data carrying extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails when the position is not exactly end, for example when a field's length runs past
        // this object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows the field ids, 1 through 8.
        return new UserAttribute(intValue, firstString, longValue, longObject, floatObject, secondString, thirdString, doubleObject);
    }

    @Override
    public final Object[] newArray(int size) {
        // Elements start null until a caller fills them.
        return new UserAttribute[size];
    }
}
