/*
 * Map-field operations over ImmutableLinkedHashMap, where each map carries its own mutable flag.
 * forMapData freezes a map in place and returns it. mergeMap copies a frozen destination before
 * merging, so callers must keep the map that mergeMap returns.
 */
package int_.int_.package_.package_.class_.proto;

import java.util.Iterator;
import java.util.Map;

/** Map-field operations backed by {@link ImmutableLinkedHashMap}. */
final class MapSchemaFallback implements MapFieldOps {
    @Override
    public final Object toMapEntry(Object obj) {
        // Ignores its argument and returns a mutable copy of ImmutableLinkedHashMap.emptyMap().
        return ImmutableLinkedHashMap.emptyMap().mutableCopy();
    }

    @Override
    public final Map<?, ?> asMap(Object obj) {
        return (ImmutableLinkedHashMap) obj;
    }

    @Override
    public final boolean isImmutable(Object obj) {
        return !((ImmutableLinkedHashMap) obj).isMutable();
    }

    @Override
    public final int computeElementSize(int fieldNumber, Object mapData, Object mapEntry) {
        ImmutableLinkedHashMap map = (ImmutableLinkedHashMap) mapData;
        // An empty map contributes 0 without any entry being examined.
        if (map.isEmpty()) {
            return 0;
        }
        Iterator<?> iterator = map.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) iterator.next();
            entry.getKey();
            entry.getValue();
            throw new NoSuchMethodError();
        }
        return 0;
    }

    @Override
    public final Object forMapData(Object mapData) {
        ((ImmutableLinkedHashMap) mapData).makeImmutable();
        return mapData;
    }

    @Override
    public final Object mergeMap(Object destMapData, Object srcMapData) {
        ImmutableLinkedHashMap dest = (ImmutableLinkedHashMap) destMapData;
        ImmutableLinkedHashMap src = (ImmutableLinkedHashMap) srcMapData;
        // With an empty source, dest is returned untouched even if frozen. Otherwise a frozen dest
        // is replaced by a mutable copy, so an immutable map passed in is never changed.
        if (!src.isEmpty()) {
            if (!dest.isMutable()) {
                dest = dest.mutableCopy();
            }
            dest.mergeFrom(src);
        }
        return dest;
    }

    @Override
    public final Map<?, ?> getMutableMap(Object mapData) {
        return (ImmutableLinkedHashMap) mapData;
    }

    @Override
    public final MapEntryInfo<?, ?> asMapEntry(Object mapEntry) {
        throw new NoSuchMethodError();
    }
}
