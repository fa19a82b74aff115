/*
 * Server side of IMeasurementService. handleTransact takes a transaction code and its request
 * parcel, decodes the arguments in the order MeasurementServiceProxy wrote them, and calls the
 * abstract interface method a subclass supplies. Void methods leave the reply holding only the
 * no-exception header, written once after the switch. Value-returning methods write that header
 * and then their string, byte array or typed list. Unknown codes return false and leave the reply
 * untouched.
 */
package com.google.android.gms.measurement.double_;

import com.google.android.gms.measurement.service.UserAttribute;

import android.os.Parcel;

import int_.int_.package_.package_.class_.proto.BinderStub;
import internal.ipc.binder.aidl.stub.proto.ParcelCodec;

import java.util.List;

/**
 * Binder stub that reads arguments for each transaction code and dispatches to the IMeasurementService methods.
 */
public abstract class MeasurementServiceStub extends BinderStub implements IMeasurementService {

    public MeasurementServiceStub() {
        // The descriptor must match the interface token written by the calling side, or
        // transactions will not line up.
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    protected final boolean handleTransact(int code, Parcel data, Parcel reply, int flags) {
        // pos is set to 1 for void calls so writeNoException is written once after the switch.
        // Value-returning calls write it themselves before the result.
        int pos = 0;
        switch (code) {
            case 1:
                // Arguments are read in exactly the order the caller wrote them; swapping two
                // reads corrupts both.
                this.package__10(ParcelCodec.readTypedObject(data, EventParcel.CREATOR),
                        ParcelCodec.readTypedObject(data, AppMetadata.CREATOR));
                pos = 1;
                break;
            case 2:
                // UserAttribute is read before AppMetadata, the order the proxy writes for code 2.
                this.package__7(ParcelCodec.readTypedObject(data, UserAttribute.CREATOR),
                        ParcelCodec.readTypedObject(data, AppMetadata.CREATOR));
                pos = 1;
                break;
            case 4:
                this.double__2(ParcelCodec.readTypedObject(data, AppMetadata.CREATOR));
                pos = 1;
                break;
            case 5:
                // The event is read first, then two strings as the second and third arguments.
                this.package__11(ParcelCodec.readTypedObject(data, EventParcel.CREATOR), data.readString(),
                        data.readString());
                pos = 1;
                break;
            case 6:
                this.int__2(ParcelCodec.readTypedObject(data, AppMetadata.CREATOR));
                pos = 1;
                break;
            case 7:
                // The flag is read after the AppMetadata, matching the proxy's layout for code 7.
                List userProperties = this.package__12(ParcelCodec.readTypedObject(data,
                        AppMetadata.CREATOR), ParcelCodec.readBoolean(data));
                // The exception header must precede the payload in the reply.
                reply.writeNoException();
                reply.writeTypedList(userProperties);
                break;
            case 9:
                // The array is written even when null, because writeByteArray encodes null and the
                // proxy's createByteArray then returns null.
                byte[] bytes = this.package__2(ParcelCodec.readTypedObject(data, EventParcel.CREATOR),
                        data.readString());
                reply.writeNoException();
                reply.writeByteArray(bytes);
                break;
            case 10:
                // The long is read before the three strings. Reading a string first would misread
                // the long's bytes.
                this.package__6(data.readLong(), data.readString(), data.readString(), data
                        .readString());
                pos = 1;
                break;
            case 11:
                // The only case whose reply payload is a single string.
                String appInstanceId = this.class_(ParcelCodec.readTypedObject(data, AppMetadata.CREATOR));
                reply.writeNoException();
                reply.writeString(appInstanceId);
                break;
            case 12:
                this.package__9(ParcelCodec.readTypedObject(data, LPt6.CREATOR),
                        ParcelCodec.readTypedObject(data, AppMetadata.CREATOR));
                pos = 1;
                break;
            case 13:
                this.package__8(ParcelCodec.readTypedObject(data, LPt6.CREATOR));
                pos = 1;
                break;
            case 14:
                // The boolean sits between the second string and the AppMetadata. Reading it later
                // would misread the parcelable's header.
                List userPropertiesForApp = this.package__5(data.readString(), data
                        .readString(), ParcelCodec.readBoolean(data),
                        ParcelCodec.readTypedObject(data, AppMetadata.CREATOR));
                reply.writeNoException();
                reply.writeTypedList(userPropertiesForApp);
                break;
            case 15:
                // Three strings then the flag, the layout code 15 writes.
                List userPropertiesByName = this.package__4(data.readString(), data
                        .readString(), data.readString(), ParcelCodec.readBoolean(data));
                reply.writeNoException();
                reply.writeTypedList(userPropertiesByName);
                break;
            case 16:
                // The LPt6 list from package__3 is written with writeTypedList, like the
                // UserAttribute lists.
                List conditionalUserPropertiesForApp = this.package__3(
                        data.readString(), data.readString(),
                        ParcelCodec.readTypedObject(data, AppMetadata.CREATOR));
                reply.writeNoException();
                reply.writeTypedList(conditionalUserPropertiesForApp);
                break;
            case 17:
                List conditionalUserProperties = this.double__3(data
                        .readString(), data.readString(), data.readString());
                reply.writeNoException();
                reply.writeTypedList(conditionalUserProperties);
                break;
            case 18:
                this.package__13(ParcelCodec.readTypedObject(data, AppMetadata.CREATOR));
                pos = 1;
                break;
            // Unlisted codes, including 3 and 8, return false, so the transaction is reported as
            // unhandled.
            default:
                return false;
        }
        // True only for the void cases. Value-returning cases already wrote their header and must
        // not write a second one.
        if (pos != 0) {
            reply.writeNoException();
        }
        return true;
    }
}
