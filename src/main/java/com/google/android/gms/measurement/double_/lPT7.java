/*
 * Declares a lookup that takes a key and a bound and returns a string.
 */
package com.google.android.gms.measurement.double_;

interface lPT7 {
    String package__3(String key, String bound);
}
