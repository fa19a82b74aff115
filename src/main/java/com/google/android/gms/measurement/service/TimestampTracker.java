/*
 * Records the clock's double__2 reading when start is called and answers whether a given duration
 * has passed since then; reset returns it to the unstarted state.
 */
package com.google.android.gms.measurement.service;

final class TimestampTracker {
    private final com.google.android.gms.common.util.Clock clock;
    private long timestamp;

    public TimestampTracker(com.google.android.gms.common.util.Clock clock) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(clock);
        this.clock = clock;
    }

    public final void start() {
        this.timestamp = this.clock.double__2();
    }

    public final void reset() {
        this.timestamp = 0;
    }

    public final boolean hasElapsed(long duration) {
        // A zero timestamp means never started or reset, which counts as already elapsed.
        if (this.timestamp == 0) {
            return true;
        }
        // Elapsed once duration milliseconds have passed since start().
        if (this.clock.double__2() - this.timestamp >= duration) {
            return true;
        }
        return false;
    }
}
