/*
 * Registry that maps a (containing type, field number) pair to a generated extension, looked up
 * through findExtension. The process-wide instance is created lazily by RegistryFactory under
 * double-checked locking. EMPTY is built in the static initializer over an immutable empty map, so
 * every lookup on it returns null.
 */
package int_.int_.package_.package_.class_.proto;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Lookup table for proto extensions. */
public class ExtensionRegistry {
    private static volatile ExtensionRegistry globalInstance;
    static final ExtensionRegistry EMPTY;

    /** composite key: (enclosing type identity, field number). The enclosing-type object is
     * identity-compared. */
    static final class ObjectIntKey {
        private final Object containingType;
        private final int number;

        ObjectIntKey(Object containingType, int number) {
            this.containingType = containingType;
            this.number = number;
        }

        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof ObjectIntKey)) {
                return false;
            }
            ObjectIntKey other = (ObjectIntKey) o;
            return this.containingType == other.containingType && this.number == other.number;
        }

        @Override
        public final int hashCode() {
            // Uses the identity hash to match the identity comparison in equals; for example, an
            // identity hash of 2 and number 5 give 2 * 65535 + 5 = 131075.
            return (System.identityHashCode(this.containingType) * 65535) + this.number;
        }
    }

    /* registered extensions keyed by containing-type identity + field number (identity map) */
    private final Map<ObjectIntKey, GeneratedMessageLite.GeneratedExtension<?, ?>> extensionsByKey;

    static {
        // The probe's result is discarded; a missing class yields null and does not stop
        // initialization.
        loadExtensionClass();
        EMPTY = new ExtensionRegistry(true);
    }

    /** Empty registry. */
    ExtensionRegistry() {
        this.extensionsByKey = new HashMap<>();
    }

    private ExtensionRegistry(boolean empty) {
        this.extensionsByKey = Collections.emptyMap();
    }

    /** Generated-instance singleton. */
    public static ExtensionRegistry getGeneratedInstance() {
        // Reads the volatile field once into a local, then rechecks it under the class lock so
        // that only one thread creates the instance; later calls skip the lock.
        ExtensionRegistry registry = globalInstance;
        if (registry == null) {
            synchronized (ExtensionRegistry.class) {
                registry = globalInstance;
                if (registry == null) {
                    registry = RegistryFactory.create();
                    globalInstance = registry;
                }
            }
        }
        return registry;
    }

    private static Class<?> loadExtensionClass() {
        try {
            return Class.forName("com.google.protobuf.Extension");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Empty registry. */
    public static ExtensionRegistry getEmptyRegistry() {
        return RegistryFactory.createEmpty();
    }

    static ExtensionRegistry getLiteRegistry() {
        return RegistryLoader.load(ExtensionRegistry.class);
    }

    public final <ContainingType extends MessageLite> GeneratedMessageLite.GeneratedExtension<ContainingType, ?> findExtension(ContainingType containingType, int number) {
        // Builds a fresh key on each call and returns null when nothing is registered for that
        // pair.
        return (GeneratedMessageLite.GeneratedExtension) extensionsByKey.get(new ObjectIntKey(containingType, number));
    }
}
