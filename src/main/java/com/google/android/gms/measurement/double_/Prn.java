/*
 * Runnable that passes a captured long, named as a timestamp, to double__3 on its LPT4 target.
 */
package com.google.android.gms.measurement.double_;

final class Prn implements Runnable {
    private final LPT4 int__2;
    private final long double__2;

    Prn(LPT4 target, long currentTimeMillis) {
        this.int__2 = target;
        this.double__2 = currentTimeMillis;
    }

    @Override
    public final void run() {
        this.int__2.double__3(this.double__2);
    }
}
