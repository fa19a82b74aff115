/*
 * Runnable that records a change from a previous cOM5 entry to a current one on its LPT3 owner.
 * When the flag is set and the owner already holds an entry, that entry is first passed to
 * package__6. A "_vs" event is then logged with the current entry's data, along with the previous
 * entry's fields, unless the two entries match. Finally the current entry becomes the owner's
 * stored one and is forwarded.
 */
package com.google.android.gms.measurement.double_;

import android.os.Bundle;

final class COM9 implements Runnable {

    private final LPT3 super_;
    private final boolean double__2;
    private final cOM5 int__2;
    private final cOM5 class_;

    COM9(LPT3 owner, boolean forceUpdate, cOM5 previous, cOM5 current) {
        this.super_ = owner;
        this.double__2 = forceUpdate;
        this.int__2 = previous;
        this.class_ = current;
    }

    @Override
    public void run() {
        boolean logged = false;
        if (super_.do_().interface__2(super_.implements_().try_())) {
            // logged becomes true only on this branch, and only if both the flag is set and an
            // entry is stored.
            logged = double__2 && super_.int__2 != null;

            if (logged) {
                super_.package__6(super_.int__2, true);
            }
        } else if (double__2 && super_.int__2 != null) {
            super_.package__6(super_.int__2, true);
        }

        // Only log when there was no previous entry or it differs from the new one.
        boolean shouldLog = false;
        if (this.int__2 != null) {
            // The int fields are compared by value; the other two fields are compared through
            // LpT7.super__3.
            shouldLog = this.int__2.int__2 != this.class_.int__2
                    || !LpT7.super__3(this.int__2.double__2, this.class_.double__2)
                    || !LpT7.super__3(this.int__2.package__2, this.class_.package__2);
        } else {
            shouldLog = true;
        }

        if (shouldLog) {
            Bundle bundle = new Bundle();
            LPT3.package__5(this.class_, bundle, true);

            if (this.int__2 != null) {
                if (this.int__2.package__2 != null) {
                    // "_pn" is added only when the previous entry's package__2 is non-null.
                    bundle.putString("_pn", this.int__2.package__2);
                }
                bundle.putString("_pc", this.int__2.double__2);
                bundle.putLong("_pi", this.int__2.int__2);
            }

            if (super_.do_().interface__2(super_.implements_().try_()) && logged) {
                long timeout = super_.switch_().try_();
                // The bundle goes to package__24 only with a positive timeout.
                if (timeout > 0) {
                    super_.continue_().package__24(bundle, timeout);
                }
            }
            super_.float_().int__4("auto", "_vs", bundle);
        }

        // Runs whether or not an event was logged, so the owner always ends up holding the current
        // entry.
        super_.int__2 = class_;
        super_.instanceof_().package__9(class_);

    }


}
