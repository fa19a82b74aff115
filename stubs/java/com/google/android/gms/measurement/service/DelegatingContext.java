// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.service;

import android.content.Context;
import android.content.ContextWrapper;

class DelegatingContext extends ContextWrapper {
    DelegatingContext(Context base) {
        super(base);
    }
}
