/*
 * Insertion-ordered map that can be frozen: clear, put, putAll, remove and mergeFrom first check
 * isMutable and throw UnsupportedOperationException after makeImmutable, and put and putAll pass
 * each key and value through ByteHashUtil.checkNotNull. Equality and hashing compare byte[] values
 * by content, so two maps holding equal arrays match. emptyMap returns one shared frozen instance,
 * and mutableCopy yields an editable map from it or any other.
 */
package int_.int_.package_.package_.class_.proto;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    private static final ImmutableLinkedHashMap EMPTY;
    private boolean isMutable;

    private ImmutableLinkedHashMap() {
        this.isMutable = true;
    }

    private ImmutableLinkedHashMap(Map<K, V> map) {
        super(map);
        this.isMutable = true;
    }

    public static <K, V> ImmutableLinkedHashMap<K, V> emptyMap() {
        return EMPTY;
    }

    // Byte arrays are hashed by content
    private static int calculateHashCode(Object value) {
        if (value instanceof byte[]) {
            return ByteHashUtil.hashBytes((byte[]) value);
        }
        if (value instanceof EnumValue) {
            // A map holding an EnumValue key or value therefore throws from hashCode.
            throw new UnsupportedOperationException();
        }
        return value.hashCode();
    }

    public final boolean isMutable() {
        return this.isMutable;
    }

    public final void makeImmutable() {
        this.isMutable = false;
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this == map) {
                equal = true;
            } else if (size() == map.size()) {
                equal = true;
                // Same size plus every own key present with an equal value proves equality; byte
                // arrays use Arrays.equals, other values their own equals.
                for (Map.Entry<K, V> entry : entrySet()) {
                    if (!map.containsKey(entry.getKey())) {
                        equal = false;
                        break;
                    }
                    V value = entry.getValue();
                    Object other = map.get(entry.getKey());
                    if ((value instanceof byte[]) && (other instanceof byte[])) {
                        if (!Arrays.equals((byte[]) value, (byte[]) other)) {
                            equal = false;
                            break;
                        }
                    } else if (!value.equals(other)) {
                        equal = false;
                        break;
                    }
                }
            } else {
                equal = false;
            }
            if (equal) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        // Summing per-entry hashes makes the result independent of insertion order; e.g. key hash
        // 97 and value hash 1 contribute 97 ^ 1 = 96.
        for (Map.Entry<K, V> entry : entrySet()) {
            int keyHash = calculateHashCode(entry.getKey());
            hash += calculateHashCode(entry.getValue()) ^ keyHash;
        }
        return hash;
    }

    public final void mergeFrom(ImmutableLinkedHashMap<K, V> other) {
        ensureMutable();
        // ensureMutable runs first, so merging even an empty map into a frozen one throws.
        if (!other.isEmpty()) {
            putAll(other);
        }
    }

    @Override
    public final V put(K key, V value) {
        ensureMutable();
        ByteHashUtil.checkNotNull(key);
        ByteHashUtil.checkNotNull(value);
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        ensureMutable();
        // All keys and values are checked before super.putAll, so a check that throws does so
        // before any entry is copied.
        for (K key : map.keySet()) {
            ByteHashUtil.checkNotNull(key);
            ByteHashUtil.checkNotNull(map.get(key));
        }
        super.putAll(map);
    }

    @Override
    public final V remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    public final ImmutableLinkedHashMap<K, V> mutableCopy() {
        // The copy starts mutable whatever the state of this map, which is how an editable version
        // of EMPTY is obtained.
        return isEmpty() ? new ImmutableLinkedHashMap<>() : new ImmutableLinkedHashMap<>(this);
    }

    private final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    static {
        // The shared empty instance is frozen during class initialisation, so any mutation through
        // emptyMap() throws.
        ImmutableLinkedHashMap emptyInstance = new ImmutableLinkedHashMap();
        EMPTY = emptyInstance;
        emptyInstance.makeImmutable();
    }
}
