/*
 * Holds two MapFieldOps, a full implementation loaded by reflection and the lite
 * MapSchemaFallback, both created once at class initialization.
 */
package int_.int_.package_.package_.class_.proto;

final class SchemaLoader {
    private static final MapFieldOps fullSchema = loadFullSchema();
    private static final MapFieldOps liteSchema = new MapSchemaFallback();

    static MapFieldOps getLiteSchema() {
        return liteSchema;
    }

    static MapFieldOps getFullSchema() {
        return fullSchema;
    }

    private static MapFieldOps loadFullSchema() {
        try {
            return (MapFieldOps) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
