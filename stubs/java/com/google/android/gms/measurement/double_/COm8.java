// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

import android.content.Context;

interface COm8 {
    Logger getLogger();

    cOM4 double__2();

    Context getContext();

    com4 package__2();

    com.google.android.gms.common.util.Clock int__2();
}
