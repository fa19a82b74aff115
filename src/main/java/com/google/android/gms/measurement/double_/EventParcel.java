/*
 * Carries one measurement event, made of a name, a cOn parameter bundle, an origin and a
 * timestamp, across a SafeParcel. writeToParcel uses ids 2 to 5, and EventParcelCreator reads the
 * same ids back into the four-argument constructor. The copy constructor re-stamps an existing
 * event with a new time.
 */
package com.google.android.gms.measurement.double_;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class EventParcel extends AbstractSafeParcelable {
    /**
     * EventParcelCreator passes fields to the public constructor in name, params, origin,
     * timestamp order.
     */
    public static final Parcelable.Creator<EventParcel> CREATOR = new EventParcelCreator();
    public final String name;
    public final cOn params;
    public final String origin;
    public final long timestamp;

    /**
     * Copy constructor: keeps name, params and origin of the given event and replaces only the
     * creation timestamp.
     */
    EventParcel(EventParcel event, long creationTimestamp) {
        // A null event fails here, before any field is read.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(event);
        this.name = event.name;
        // The same cOn reference is shared with the source event, so both events see one bundle.
        this.params = event.params;
        this.origin = event.origin;
        this.timestamp = creationTimestamp;
    }

    /**
     * No field is checked, so null name, params or origin are stored as given.
     */
    public EventParcel(String name, cOn params, String origin, long creationTimestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = creationTimestamp;
    }

    @Override
    public final String toString() {
        String origin = this.origin;
        String name = this.name;
        // For origin "app", name "e" and null params the result is
        // "origin=app,name=e,params=null".
        String params = String.valueOf(this.params);
        // Capacity 21 covers the fixed labels "origin=" (7), ",name=" (6) and ",params=" (8).
        // String.valueOf makes a null field count as the 4 characters of "null".
        return new StringBuilder(((String.valueOf(origin).length() + 21) + String.valueOf(name).length()) + String.valueOf(params).length()).append("origin=").append(origin).append(",name=").append(name).append(",params=").append(params).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Field ids 2 to 5 and their types define the parcel layout, so readers that expect these
        // ids break if one is renumbered or retyped.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        // The write flags given to writeToParcel are passed on to the nested cOn.
        SafeParcelWriter.writeParcelable(parcel, 3, this.params, n, false);
        SafeParcelWriter.writeString(parcel, 4, this.origin, false);
        // The timestamp is always written, while a null string or null params writes no field and
        // reads back as null.
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.endObjectHeader(parcel, header);
    }
}
