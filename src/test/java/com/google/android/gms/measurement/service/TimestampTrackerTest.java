/*
 * Drives TimestampTracker with an anonymous Clock whose double__2 returns the field now, so the
 * test moves time by adding to now instead of waiting.
 */
package com.google.android.gms.measurement.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.util.Clock;

import org.junit.Test;

public class TimestampTrackerTest {
    private long now = 1000L;
    private final TimestampTracker tracker = new TimestampTracker(new Clock() {
        @Override
        public long double__2() {
            return now;
        }
    });

    @Test
    public void startedTrackerIsJudgedAgainstTheGivenDuration() {
        tracker.start();
        now += 60000L;
        assertTrue(tracker.hasElapsed(60000L));
        // Another 3540 s brings the total since start to 3600 s, short of the 7200 s asked.
        now += 3540000L;
        assertFalse(tracker.hasElapsed(7200000L));
    }
}
