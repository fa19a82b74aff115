/*
 * Callable yielding a byte array for one event and package name, reached through the double__2
 * member of the held lPt3 object.
 */
package com.google.android.gms.measurement.double_;

import java.util.concurrent.Callable;

final class PRn implements Callable<byte[]> {
    private final lPt3 int__2;
    private final EventParcel package__2;
    private final String double__2;

    PRn(lPt3 service, EventParcel event, String packageName) {
        this.int__2 = service;
        this.package__2 = event;
        this.double__2 = packageName;
    }

    @Override
    public final byte[] call() {
        // implements_ runs before final_().package__3 receives the event and package name.
        this.int__2.double__2.implements_();
        this.int__2.double__2.final_().package__3(this.package__2, this.double__2);
        throw null;
    }
}
