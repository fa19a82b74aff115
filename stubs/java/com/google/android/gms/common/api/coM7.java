// Stand-in for a class of Google Play services' common library that the bundled Google code calls.
package com.google.android.gms.common.api;

public interface coM7 {
    Status package__2();
}
