/*
 * Parcelable creator that rebuilds an LPt6 from a SafeParcel-encoded Parcel. createFromParcel
 * reads the object header to learn where the data ends. It then loops over field headers and
 * dispatches on each field id, storing the decoded value in a local variable. Ids it does not know
 * are skipped. Once the reading position is confirmed to sit exactly at the end, it passes every
 * value to the LPt6 constructor. newArray supplies typed arrays for the Parcelable framework.
 */
package com.google.android.gms.measurement.double_;

import com.google.android.gms.measurement.service.UserAttribute;

import android.os.Parcel;
import android.os.Parcelable;

public final class lPT2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute position where this object's data ends, and
        // the loop reads fields only up to that position.
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        // These are the defaults kept when a field id is absent: 0 for longs, null for strings and
        // parcelables, and false for the boolean.
        long firstLong = 0L;
        String firstString = null;
        long secondLong = 0L;
        long thirdLong = 0L;
        String secondString = null;
        EventParcel thirdEvent = null;
        EventParcel secondEvent = null;
        String thirdString = null;
        EventParcel firstEvent = null;
        UserAttribute userAttribute = null;
        boolean flag = false;
        while(parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            // Fields are matched by id regardless of their order in the parcel. A repeated id
            // overwrites the earlier value.
            switch(com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header)) {
                case 2: {
                    firstString = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 3: {
                    secondString = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 4: {
                    userAttribute = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel,
                            header, UserAttribute.CREATOR);
                    continue;
                }
                case 5: {
                    firstLong = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 6: {
                    flag = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 7: {
                    thirdString = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 8: {
                    firstEvent = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel,
                            header, EventParcel.CREATOR);
                    continue;
                }
                case 9: {
                    secondLong = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 10: {
                    secondEvent = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel,
                            header, EventParcel.CREATOR);
                    continue;
                }
                case 11: {
                    thirdLong = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 12: {
                    thirdEvent = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel,
                            header, EventParcel.CREATOR);
                    continue;
                }
                default: {
                    // An unrecognized id is skipped by its encoded size, so a parcel that carries
                    // extra fields still decodes.
                    com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        // Throws if reading stopped anywhere other than exactly at end.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order differs from id order. For example, the long from id 5 is the fourth
        // argument, after the UserAttribute from id 4.
        return new LPt6(firstString, secondString, userAttribute, firstLong, flag, thirdString,
                firstEvent, secondLong, secondEvent, thirdLong, thirdEvent);
    }

    @Override
    public final Object[] newArray(int size) {
        // Creates an array of the concrete LPt6 type with null elements.
        return new LPt6[size];
    }
}
