/*
 * Plain mutable holder for start, end, minimum, maximum and total timing values.
 */
package com.google.android.gms.measurement.service;

public final class TimingStats {
    long endTime;
    long maxTime;
    long minTime;
    long startTime;
    long totalTime;
}
