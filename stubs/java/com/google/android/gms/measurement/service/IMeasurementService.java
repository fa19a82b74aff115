// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.service;

import java.util.List;

interface IMeasurementService {
    void sendEventForApp(EventParcel event, ConditionalUserPropertyParcel parcel);

    void sendEventToApp(EventParcel event, String name, String appIdentifier);

    List<UserAttribute> getUserPropertiesForApp(String origin, String name, boolean includeInternal, ConditionalUserPropertyParcel parcel);

    List<UserAttribute> getUserPropertiesByName(String appId, String origin, String name, boolean includeInternal);
}
