// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement;

import com.google.android.gms.measurement.double_.COM8;

public class AppMeasurement {
    public AppMeasurement(COM8 host) {
    }

    public static class ConditionalUserProperty {
    }
}
