/*
 * Holds an immutable record of two strings, four longs, three Longs and a Boolean. The constructor
 * checks the values when each instance is built. Each copy method returns a new instance with only
 * some fields replaced. Because every copy goes through the constructor, every copy is checked in
 * the same way.
 */
package com.google.android.gms.measurement.double_;

import com.google.android.gms.common.internal.Preconditions;

final class AUX {
    final String package__2;
    final String double__2;
    final long int__2;
    final long class_;
    final long super_;
    final long void_;
    final Long public_;
    final Long native_;
    final Long if_;
    final Boolean continue_;

    /**
     * The two strings must be non-empty, and the first, second and fourth longs must be at least
     * zero. A failed check throws before any field is assigned.
     */
    AUX(String name, String origin, long creationTimestamp, long triggerTimeout, long lastEventTimestamp, long timeToLive, Long triggerEventTimestamp, Long expiredEventName, Long timedOutEventName, Boolean active) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(origin);
        // Starts as true and is cleared only for a negative timeToLive. For example, -1 makes the
        // check throw.
        boolean nonNegative = true;
        Preconditions.checkArgument(creationTimestamp >= 0);
        Preconditions.checkArgument(triggerTimeout >= 0);
        if (timeToLive < 0) {
            nonNegative = false;
        }
        Preconditions.checkArgument(nonNegative);
        this.package__2 = name;
        this.double__2 = origin;
        this.int__2 = creationTimestamp;
        this.class_ = triggerTimeout;
        this.super_ = lastEventTimestamp;
        this.void_ = timeToLive;
        this.public_ = triggerEventTimestamp;
        this.native_ = expiredEventName;
        this.if_ = timedOutEventName;
        this.continue_ = active;
    }

    /**
     * Replaces only super_ and carries every other field over unchanged.
     */
    final AUX package__2(long lastEventTimestamp) {
        return new AUX(this.package__2, this.double__2, this.int__2, this.class_, lastEventTimestamp, this.void_, this.public_, this.native_, this.if_, this.continue_);
    }

    final AUX package__3(long timeToLive, long triggerEventTimestamp) {
        return new AUX(this.package__2, this.double__2, this.int__2, this.class_, this.super_, timeToLive, triggerEventTimestamp, this.native_, this.if_, this.continue_);
    }

    final AUX package__4(Long expiredEventName, Long timedOutEventName, Boolean active) {
        // Stores active only when it is true. Boolean.FALSE and null both leave continue_ null, so
        // a stored value is never false.
        return new AUX(this.package__2, this.double__2, this.int__2, this.class_, this.super_, this.void_, this.public_, expiredEventName, timedOutEventName, active != null ? (!active.booleanValue()) ? null : active : null);
    }
}
