// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.double_;

import com.google.android.gms.measurement.service.UserAttribute;
import java.util.List;
import java.util.Map;

final class CoM7 {
    void package__7(cOM2 task) {
    }

    void super__2() {
    }

    void package__15(int status, Throwable error, byte[] response, String appId) {
    }

    void package__24(String url, int status, Throwable error, byte[] response, Map<String, List<String>> headers) {
    }

    void package__22(pRN component) {
    }

    void instanceof_() {
    }

    void implements_() {
    }

    void package__16(UserAttribute attribute, AppMetadata app) {
    }

    void package__18(LPt6 property, AppMetadata app) {
    }

    void package__19(EventParcel event, AppMetadata app) {
    }

    void package__20(EventParcel event, String appId) {
    }

    void package__21(AppMetadata app) {
    }

    void int__3(AppMetadata app) {
    }

    void double__7(LPt6 property) {
    }

    void double__8(LPt6 property, AppMetadata app) {
    }

    PrN final_() {
        return null;
    }

    Store synchronized_() {
        return null;
    }

    static final class Store {
        Object package__15(String appId, String origin, String name) {
            return null;
        }
    }
}
