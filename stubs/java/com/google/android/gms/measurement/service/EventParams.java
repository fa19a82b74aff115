// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.service;

import android.os.Bundle;

final class EventParams {
    Bundle values;
}
