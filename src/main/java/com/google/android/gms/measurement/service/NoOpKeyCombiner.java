/*
 * Shared singleton key combiner that ignores both inputs and always returns null from combine.
 */
package com.google.android.gms.measurement.service;

final class NoOpKeyCombiner implements KeyCombiner {
    static final KeyCombiner INSTANCE = new NoOpKeyCombiner();

    private NoOpKeyCombiner() {
    }

    @Override
    public final String combine(String part1, String key) {
        return null;
    }
}
