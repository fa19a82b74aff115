/*
 * Lite generated message that holds a rollout mode (default 1, the number of RADS) and a list of
 * RolloutExtension messages. Generic operations run through dynamicMethod, which receives a method
 * code. The static initializer creates and registers the default instance that the Builder, the
 * parser and dynamicMethod all start from.
 */
package int_.int_.package_.package_.class_.proto;

public final class RolloutConfig extends GeneratedMessageLite<RolloutConfig, RolloutConfig.Builder> implements MessageOrBuilder {
    private static final RolloutConfig defaultInstance;
    private static volatile Parser<RolloutConfig> parserCache;
    private int bitField;
    private int mode = 1;
    private ProtobufList<RolloutExtension> extensions;

    public enum RolloutMode implements NumberedEnum {
        RADS(1),
        PROVISIONING(2);

        private final int number;

        static {
            new RolloutModeMap();
        }

        @Override
        public final int getNumber() {
            return this.number;
        }

        /**
         * Maps a wire number to its constant; any number other than 1 or 2 gives null, so callers
         * must handle unknown values.
         */
        public static RolloutMode forNumber(int value) {
            switch (value) {
                case 1:
                    return RADS;
                case 2:
                    return PROVISIONING;
                default:
                    return null;
            }
        }

        /**
         * Returns the EnumVerifier predicate that dynamicMethod places in its message-info object
         * array.
         */
        public static NumberPredicate getInternalValueMap() {
            return EnumVerifier.instance;
        }

        private RolloutMode(int value) {
            this.number = value;
        }
    }

    private RolloutConfig() {
        this.extensions = GeneratedMessageLite.emptyProtobufList();
    }

    static {
        RolloutConfig rolloutConfig = new RolloutConfig();
        defaultInstance = rolloutConfig;
        GeneratedMessageLite.registerDefaultInstance(RolloutConfig.class, rolloutConfig);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RolloutConfig, Builder> implements MessageOrBuilder {
        private Builder() {
            super(RolloutConfig.defaultInstance);
        }
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // SwitchMap.dispatch turns the 1-based method code into a case number; a case not handled
        // below throws UnsupportedOperationException.
        switch (SwitchMap.dispatch[methodToInvoke - 1]) {
            case 1:
                return new RolloutConfig();
            case 2:
                return new Builder();
            case 3:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", new Object[]{"", "", RolloutMode.getInternalValueMap(), "", RolloutExtension.class});
            case 4:
                return defaultInstance;
            case 5:
                // The parser is built once, lazily, using double-checked locking on the volatile
                // parserCache, and it wraps the default instance.
                Parser<RolloutConfig> instance = parserCache;
                if (instance == null) {
                    synchronized (RolloutConfig.class) {
                        instance = parserCache;
                        if (instance == null) {
                            instance = new GeneratedMessageLite.DefaultInstanceParser<>(defaultInstance);
                            parserCache = instance;
                        }
                    }
                }
                return instance;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<RolloutConfig> parser() {
        // Gets the parser from the default instance through dynamicMethod with
        // MethodToInvoke.PARSER.
        return (Parser) defaultInstance.dynamicMethod(MethodToInvoke.PARSER, null, null);
    }
}
