/*
 * AppMetadata carries app and trigger settings across a parcel. It writes eighteen values under
 * fixed SafeParcel ids, and AppMetadataCreator rebuilds it by the same ids through the second
 * constructor. The first constructor validates appId_ and normalizes an empty origin. The second
 * stores every argument exactly as given. Field names do not match the constructor parameter
 * names, so the link between a value and its id is the assignment plus the writeToParcel line.
 */
package com.google.android.gms.measurement.double_;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Parcelable record written with SafeParcel field ids 2 to 19. Ids must stay stable, because the
 * reader matches fields by id, not by position.
 */
public final class AppMetadata extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    /**
     * AppMetadataCreator's createFromParcel returns Object; the Parcelable.Creator here is raw on
     * that side.
     */
    public static final Parcelable.Creator<AppMetadata> CREATOR =
            new AppMetadataCreator();

    /**
     * Field ids: double__2 is 2, int__2 3, class_ 4, super_ 5, void_ 6, public_ 7, native_ 8, if_
     * 9, continue_ 10, synchronized_ 11, do_ 12, final_ 13, private_ 14, float_ 15, implements_
     * 16, instanceof_ 17, transient_ 18, interface_ 19.
     */
    public final String double__2;
    public final String int__2;
    public final String class_;
    public final String super_;
    public final long void_;
    public final long public_;
    public final String native_;
    public final boolean if_;
    public final boolean continue_;
    public final long synchronized_;
    public final String do_;
    public final long final_;
    public final long private_;
    public final int float_;
    public final boolean implements_;
    public final boolean instanceof_;
    public final boolean transient_;
    public final String interface_;

    /**
     * An empty or null appId_ makes checkNotEmpty throw before any field is set.
     */
    AppMetadata(String appId_, String origin_, String name_, long timeToLive_,
        String value_, long creationTimestamp_, long triggerTimeout_, String triggerEventName_,
        boolean active_, boolean expired_, String timedOutEventName_, long timedOutEventTimestamp_,
        long triggerTimestamp_, int valueType_, boolean enabled_, boolean recurring_,
        boolean notifyOnTrigger_, String triggerEventOrigin_) {
        // Only this constructor passes appId_ through Preconditions.checkNotEmpty. The second constructor stores
        // it unchecked.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId_);
        this.double__2 = appId_;
        // An empty origin is stored as null, so "" and null parcel the same way.
        this.int__2 = !TextUtils.isEmpty(origin_) ? origin_ : null;
        this.class_ = name_;
        // timeToLive_ is stored in synchronized_, which is written as field 11. It is not written
        // next to the other parameters it sits beside.
        this.synchronized_ = timeToLive_;
        this.super_ = value_;
        this.void_ = creationTimestamp_;
        this.public_ = triggerTimeout_;
        this.native_ = triggerEventName_;
        this.if_ = active_;
        this.continue_ = expired_;
        this.do_ = timedOutEventName_;
        this.final_ = timedOutEventTimestamp_;
        this.private_ = triggerTimestamp_;
        this.float_ = valueType_;
        this.implements_ = enabled_;
        this.instanceof_ = recurring_;
        this.transient_ = notifyOnTrigger_;
        this.interface_ = triggerEventOrigin_;
    }

    /**
     * The parameter order differs from the first constructor: timeToLive_ comes after expired_
     * here but fourth there. Callers must match this order.
     */
    AppMetadata(String appId_, String origin_, String name_,
        String value_, long creationTimestamp_,
        long triggerTimeout_, String triggerEventName_,
        boolean active_, boolean expired_,
        long timeToLive_, String timedOutEventName_,
        long timedOutEventTimestamp_, long triggerTimestamp_,
        int valueType_, boolean enabled_,
        boolean recurring_, boolean notifyOnTrigger_,
        String triggerEventOrigin_) {
        // AppMetadataCreator calls this overload: its fourth argument is a String, which matches
        // here and not in the first constructor. Values read from a parcel are therefore stored
        // unchecked. An empty appId_ is accepted, and an empty origin stays "" instead of becoming
        // null.
        this.double__2 = appId_;
        this.int__2 = origin_;
        this.class_ = name_;
        this.synchronized_ = timeToLive_;
        this.super_ = value_;
        this.void_ = creationTimestamp_;
        this.public_ = triggerTimeout_;
        this.native_ = triggerEventName_;
        this.if_ = active_;
        this.continue_ = expired_;
        this.do_ = timedOutEventName_;
        this.final_ = timedOutEventTimestamp_;
        this.private_ = triggerTimestamp_;
        this.float_ = valueType_;
        this.implements_ = enabled_;
        this.instanceof_ = recurring_;
        this.transient_ = notifyOnTrigger_;
        this.interface_ = triggerEventOrigin_;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // pos is handed back to package__3 after the last field, so every field must be written
        // between these two calls.
        int pos = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(out);
        // With the last argument false, a null string writes no field at all. The reader then
        // keeps its default of null. An origin stored as null therefore comes back null.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(out, 2, this.double__2, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(out, 3, this.int__2, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(out, 4, this.class_, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(out, 5, this.super_, false);
        // Longs, booleans and the int are always written, even when zero or false. So a parcel
        // from this writer always carries ids 6, 7, 9 to 11 and 13 to 18, and the creator's
        // non-zero defaults for those ids never apply to it.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(out, 6, this.void_);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(out, 7, this.public_);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(out, 8, this.native_, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(out, 9, this.if_);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(out, 10, this.continue_);
        // Field 11 carries synchronized_ even though it is declared tenth. Whatever reads this
        // parcel must use the same id.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(out, 11, this.synchronized_);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(out, 12, this.do_, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(out, 13, this.final_);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(out, 14, this.private_);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(out, 15, this.float_);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(out, 16, this.implements_);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(out, 17, this.instanceof_);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeBoolean(out, 18, this.transient_);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(out, 19, this.interface_, false);
        // Patches the total size into the header reserved at pos. The reader uses that size to
        // find where the object ends.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.endObjectHeader(out, pos);
    }

}
