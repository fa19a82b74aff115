/*
 * Holds the zzx renderer passed to its constructor in a package-visible final field.
 */
package com.google.android.gms.ads.internal;

public final class zzab {
    final zzx package__2;

    public zzab(zzx renderer) {
        this.package__2 = renderer;
    }
}
