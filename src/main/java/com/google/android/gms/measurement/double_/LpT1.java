package com.google.android.gms.measurement.double_;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import int_.int_.package_.package_.class_.proto.LPT7;
import int_.int_.package_.package_.class_.proto.com2;

/**
 * Binder proxy for the IMeasurementService interface. Each method writes its arguments in a fixed
 * order and sends a fixed transaction code. Both the order and the code must match the service
 * side, or the service reads the wrong values.
 */
public final class LpT1 extends com2 implements lpt6 {
    LpT1(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final String class_(con conditionalUserPropertyParcel) {
        Parcel data = int__4();
        LPT7.package__4(data, conditionalUserPropertyParcel);
        // package__18 is used where a reply is read. Calls with no result go through double__5
        // instead.
        Parcel reply = package__18(11, data);
        String readString = reply.readString();
        // The reply is recycled after its string is read and is not touched afterwards.
        reply.recycle();
        return readString;
    }

    @Override
    public final List<LPt6> double__3(String first, String second, String third) {
        Parcel data = int__4();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        Parcel reply = package__18(17, data);
        // Each element is rebuilt with LPt6.CREATOR. The list is returned after the reply has been
        // recycled.
        ArrayList<LPt6> list = reply.createTypedArrayList(LPt6.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void double__2(con conditionalUserPropertyParcel) {
        Parcel data = int__4();
        LPT7.package__4(data, conditionalUserPropertyParcel);
        // One-way style call: nothing is read back.
        double__5(4, data);
    }

    @Override
    public final List<LPt6> package__3(String first, String second, con conditionalUserPropertyParcel) {
        Parcel data = int__4();
        data.writeString(first);
        data.writeString(second);
        LPT7.package__4(data, conditionalUserPropertyParcel);
        Parcel reply = package__18(16, data);
        ArrayList<LPt6> list = reply.createTypedArrayList(LPt6.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List<CoM8> package__4(String first, String second, String third, boolean flag) {
        Parcel data = int__4();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        // The boolean goes after the three strings. Transaction 14 below writes it before the
        // parcel instead.
        LPT7.package__5(data, flag);
        Parcel reply = package__18(15, data);
        ArrayList<CoM8> list = reply.createTypedArrayList(CoM8.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List<CoM8> package__5(String first, String second, boolean flag, con conditionalUserPropertyParcel) {
        Parcel data = int__4();
        data.writeString(first);
        data.writeString(second);
        LPT7.package__5(data, flag);
        LPT7.package__4(data, conditionalUserPropertyParcel);
        Parcel reply = package__18(14, data);
        ArrayList<CoM8> list = reply.createTypedArrayList(CoM8.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void package__6(long value, String first, String second, String third) {
        Parcel data = int__4();
        // The long comes before the strings in this call.
        data.writeLong(value);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        double__5(10, data);
    }

    @Override
    public final void package__7(CoM8 userAttribute, con conditionalUserPropertyParcel) {
        Parcel data = int__4();
        // The attribute is written first, then the parcel, for transaction 2.
        LPT7.package__4(data, userAttribute);
        LPT7.package__4(data, conditionalUserPropertyParcel);
        double__5(2, data);
    }

    @Override
    public final void package__8(LPt6 conditionalUserProperty) {
        Parcel data = int__4();
        LPT7.package__4(data, conditionalUserProperty);
        double__5(13, data);
    }

    @Override
    public final void package__9(LPt6 conditionalUserProperty, con conditionalUserPropertyParcel) {
        Parcel data = int__4();
        LPT7.package__4(data, conditionalUserProperty);
        LPT7.package__4(data, conditionalUserPropertyParcel);
        double__5(12, data);
    }

    @Override
    public final void package__10(Nul eventParcel, con conditionalUserPropertyParcel) {
        Parcel data = int__4();
        LPT7.package__4(data, eventParcel);
        LPT7.package__4(data, conditionalUserPropertyParcel);
        double__5(1, data);
    }

    @Override
    public final void package__11(Nul eventParcel, String first, String second) {
        Parcel data = int__4();
        LPT7.package__4(data, eventParcel);
        data.writeString(first);
        data.writeString(second);
        double__5(5, data);
    }
}
