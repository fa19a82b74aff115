/*
 * Strategy contract for stored map-field data: view it as a Map, test immutability, get a mutable
 * map, merge two, size one entry, convert entries.
 */
package int_.int_.package_.package_.class_.proto;

import java.util.Map;

/**
 * Strategy for accessing map fields generically.
 */
interface MapFieldOps {
    boolean isImmutable(Object mapData);
    Map<?, ?> asMap(Object mapData);
    Map<?, ?> getMutableMap(Object mapData);
    Object mergeMap(Object dest, Object src);
    int computeElementSize(int fieldNumber, Object key, Object value);
    Object toMapEntry(Object entry);
    Object forMapData(Object mapData);
    MapEntryInfo<?, ?> asMapEntry(Object entry);
}
