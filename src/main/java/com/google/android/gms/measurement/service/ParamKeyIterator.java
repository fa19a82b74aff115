/*
 * Iterates the key names of an event's parameter map as a read-only view. hasNext and next
 * delegate to the map's key iterator, and remove always throws UnsupportedOperationException.
 */
package com.google.android.gms.measurement.service;

import java.util.Iterator;

final class ParamKeyIterator implements Iterator {
    private final EventParams params;
    private Iterator<String> keys;

    ParamKeyIterator(EventParams params) {
        this.params = params;
        this.keys = params.values.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public final Object next() {
        return this.keys.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
