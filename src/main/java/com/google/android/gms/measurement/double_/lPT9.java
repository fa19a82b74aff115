/*
 * Runnable that captures an appId, origin, name, include-internal flag and result reference, and
 * hands all five to package__14 when run.
 */
package com.google.android.gms.measurement.double_;

import java.util.concurrent.atomic.AtomicReference;

final class lPT9 implements Runnable
{

    private final String int__2;
    private final cOM1 public_;
    private final boolean void_;
    private final String super_;
    private final String class_;
    private final AtomicReference double__2;

    lPT9(cOM1 owner, AtomicReference result, String appId, String origin, String name, boolean includeInternal)
    {
        public_ = owner;
        double__2 = result;
        int__2 = appId;
        class_ = origin;
        super_ = name;
        void_ = includeInternal;
    }

    @Override
    public final void run()
    {
        // The call runs on whichever thread executes this Runnable, reaching package__14 through
        // the owner's package__2.do_() at that moment.
        public_.package__2.do_().package__14(double__2, int__2, class_, super_, void_);
    }
}
