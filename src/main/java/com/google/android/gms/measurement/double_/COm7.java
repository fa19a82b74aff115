/*
 * Declares an empty final class with no members.
 */
package com.google.android.gms.measurement.double_;

final class COm7 {
}
