/*
 * Immutable holder for a single string value, which may be null.
 */
package com.google.android.gms.measurement.service;

final class StringValue {
    final String value;

    public StringValue(String str) {
        this.value = str;
    }
}
