/*
 * Client side of IMeasurementService: each call becomes one binder transaction on the IBinder
 * given to the constructor. Every method takes a fresh request parcel from newRequest and writes
 * its arguments into it. Calls with no result go through transactVoid. The others use
 * transactParcel and decode the reply as a string, a byte array or a typed list, then recycle it.
 * Each code and argument layout pairs with one case of the switch in MeasurementServiceStub.
 */
package com.google.android.gms.measurement.double_;

import com.google.android.gms.measurement.service.UserAttribute;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import int_.int_.package_.package_.class_.proto.ParcelWriter;
import int_.int_.package_.package_.class_.proto.ProxyBase;

/**
 * Binder proxy for the IMeasurementService interface. Each method writes its arguments in a fixed
 * order and sends a fixed transaction code. Both the order and the code must match the service
 * side, or the service reads the wrong values.
 */
public final class MeasurementServiceProxy extends ProxyBase implements IMeasurementService {
    MeasurementServiceProxy(IBinder iBinder) {
        // Same descriptor string that MeasurementServiceStub passes to its superclass constructor,
        // so both sides name one interface.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    /**
     * Code 11: only the AppMetadata goes in, and one string comes back after the stub's exception
     * header.
     */
    @Override
    public final String class_(AppMetadata appMetadata) {
        Parcel data = newRequest();
        ParcelWriter.writeParcelable(data, appMetadata);
        // transactParcel is used where a reply is read. Calls with no result go through transactVoid
        // instead.
        Parcel reply = transactParcel(11, data);
        String readString = reply.readString();
        // The reply is recycled after its string is read and is not touched afterwards.
        reply.recycle();
        return readString;
    }

    /**
     * Code 17: three strings in, a list of LPt6 out. The stub reads the strings in this same
     * order.
     */
    @Override
    public final List<LPt6> double__3(String first, String second, String third) {
        Parcel data = newRequest();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        Parcel reply = transactParcel(17, data);
        // Each element is rebuilt with LPt6.CREATOR. The list is returned after the reply has been
        // recycled.
        ArrayList<LPt6> list = reply.createTypedArrayList(LPt6.CREATOR);
        reply.recycle();
        return list;
    }

    /**
     * Code 4: the reply carries only the stub's exception header.
     */
    @Override
    public final void double__2(AppMetadata appMetadata) {
        Parcel data = newRequest();
        ParcelWriter.writeParcelable(data, appMetadata);
        // One-way style call: nothing is read back.
        transactVoid(4, data);
    }

    /**
     * Code 16: like code 17, but the third argument is an AppMetadata instead of a string.
     */
    @Override
    public final List<LPt6> package__3(String first, String second, AppMetadata appMetadata) {
        Parcel data = newRequest();
        data.writeString(first);
        data.writeString(second);
        ParcelWriter.writeParcelable(data, appMetadata);
        Parcel reply = transactParcel(16, data);
        ArrayList<LPt6> list = reply.createTypedArrayList(LPt6.CREATOR);
        reply.recycle();
        return list;
    }

    /**
     * Code 15 decodes UserAttribute elements with UserAttribute.CREATOR, not LPt6.CREATOR.
     */
    @Override
    public final List<UserAttribute> package__4(String first, String second, String third, boolean flag) {
        Parcel data = newRequest();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        // The boolean goes after the three strings. Transaction 14 below writes it before the
        // parcel instead.
        ParcelWriter.writeBoolean(data, flag);
        Parcel reply = transactParcel(15, data);
        ArrayList<UserAttribute> list = reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List<UserAttribute> package__5(String first, String second, boolean flag, AppMetadata appMetadata) {
        Parcel data = newRequest();
        data.writeString(first);
        data.writeString(second);
        ParcelWriter.writeBoolean(data, flag);
        ParcelWriter.writeParcelable(data, appMetadata);
        Parcel reply = transactParcel(14, data);
        ArrayList<UserAttribute> list = reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return list;
    }

    /**
     * Code 10: a long then three strings, with no reply payload.
     */
    @Override
    public final void package__6(long value, String first, String second, String third) {
        Parcel data = newRequest();
        // The long comes before the strings in this call.
        data.writeLong(value);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        transactVoid(10, data);
    }

    @Override
    public final void package__7(UserAttribute userAttribute, AppMetadata appMetadata) {
        Parcel data = newRequest();
        // The attribute is written first, then the parcel, for transaction 2.
        ParcelWriter.writeParcelable(data, userAttribute);
        ParcelWriter.writeParcelable(data, appMetadata);
        transactVoid(2, data);
    }

    /**
     * Code 13 sends only the LPt6. Code 12 below sends the same value followed by an AppMetadata.
     */
    @Override
    public final void package__8(LPt6 conditionalUserProperty) {
        Parcel data = newRequest();
        ParcelWriter.writeParcelable(data, conditionalUserProperty);
        transactVoid(13, data);
    }

    @Override
    public final void package__9(LPt6 conditionalUserProperty, AppMetadata appMetadata) {
        Parcel data = newRequest();
        ParcelWriter.writeParcelable(data, conditionalUserProperty);
        ParcelWriter.writeParcelable(data, appMetadata);
        transactVoid(12, data);
    }

    /**
     * Code 1: event first, then AppMetadata. The stub reads them in that order and calls
     * package__10.
     */
    @Override
    public final void package__10(EventParcel eventParcel, AppMetadata appMetadata) {
        Parcel data = newRequest();
        ParcelWriter.writeParcelable(data, eventParcel);
        ParcelWriter.writeParcelable(data, appMetadata);
        transactVoid(1, data);
    }

    /**
     * Code 5: the same event as code 1, but followed by two strings instead of AppMetadata.
     */
    @Override
    public final void package__11(EventParcel eventParcel, String first, String second) {
        Parcel data = newRequest();
        ParcelWriter.writeParcelable(data, eventParcel);
        data.writeString(first);
        data.writeString(second);
        transactVoid(5, data);
    }

    /**
     * Code 6 and code 18 both carry only an AppMetadata, so the code alone tells the stub which
     * method to call.
     */
    @Override
    public final void int__2(AppMetadata appMetadata) {
        Parcel data = newRequest();
        ParcelWriter.writeParcelable(data, appMetadata);
        transactVoid(6, data);
    }

    /**
     * Code 7: the boolean follows the parcelable here, the reverse of its place in code 14.
     */
    @Override
    public final List<UserAttribute> package__12(AppMetadata appMetadata, boolean flag) {
        Parcel data = newRequest();
        ParcelWriter.writeParcelable(data, appMetadata);
        ParcelWriter.writeBoolean(data, flag);
        Parcel reply = transactParcel(7, data);
        ArrayList<UserAttribute> list = reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void package__13(AppMetadata appMetadata) {
        Parcel data = newRequest();
        ParcelWriter.writeParcelable(data, appMetadata);
        transactVoid(18, data);
    }

    /**
     * Code 9: an event plus one string, with a byte array in reply. A null array written by the
     * stub comes back as null from createByteArray.
     */
    @Override
    public final byte[] package__2(EventParcel eventParcel, String first) {
        Parcel data = newRequest();
        ParcelWriter.writeParcelable(data, eventParcel);
        data.writeString(first);
        Parcel reply = transactParcel(9, data);
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }
}
