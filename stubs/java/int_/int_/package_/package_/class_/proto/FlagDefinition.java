// Stand-in for a class of Google's flag library that the bundled code calls; no service is rebuilt.
package int_.int_.package_.package_.class_.proto;

public abstract class FlagDefinition<T> {
    private final String name;

    FlagDefinition(FlagFactory factory, String name, T defaultValue) {
        this.name = name;
    }

    static FlagDefinition<Double> defineDouble(FlagFactory factory, String name, double defaultValue) {
        return new DoubleFlag(factory, name, defaultValue);
    }

    static FlagDefinition<Long> defineLong(FlagFactory factory, String name, long defaultValue) {
        return new LongFlag(factory, name, defaultValue);
    }

    static FlagDefinition<Integer> defineInt(FlagFactory factory, String name, int defaultValue) {
        return null;
    }

    static FlagDefinition<String> defineString(FlagFactory factory, String name, String defaultValue) {
        return null;
    }

    static FlagDefinition<Boolean> defineBoolean(FlagFactory factory, String name, boolean defaultValue) {
        return null;
    }

    static void reset() {
    }

    public String getName() {
        return name;
    }

    abstract Object parseValue(Object value);
}
