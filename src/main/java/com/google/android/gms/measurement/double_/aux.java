package com.google.android.gms.measurement.double_;

import java.util.List;
import java.util.Map;

/**
 * Passes every callback argument unchanged, nulls included, to package__24 of the held handler.
 */
final class aux implements com8 {
    private final CoM7 package__2;

    aux(CoM7 handler) {
        this.package__2 = handler;
    }

    @Override
    public final void package__2(String str, int i, Throwable th, byte[] bArr, Map<String, List<String>> map) {
        this.package__2.package__24(str, i, th, bArr, map);
    }
}
