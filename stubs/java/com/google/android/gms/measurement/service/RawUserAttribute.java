// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.service;

final class RawUserAttribute {
    String name;
    long timestamp;
    Object value;
    String origin;
}
