/*
 * Runnable that passes a captured long, named as nanoseconds, to int__3 on its lpT3 object.
 */
package com.google.android.gms.measurement.double_;

final class auX implements Runnable {
    private final lpT3 int__2;
    private final long double__2;

    auX(lpT3 subscriptions, long nanos) {
        this.int__2 = subscriptions;
        this.double__2 = nanos;
    }

    @Override
    public final void run() {
        this.int__2.int__3(this.double__2);
    }
}
