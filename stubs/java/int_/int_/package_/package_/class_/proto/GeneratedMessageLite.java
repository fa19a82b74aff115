// Stand-in for a class of Google's protobuf-lite runtime that the bundled code calls; no service is rebuilt.
package int_.int_.package_.package_.class_.proto;

public abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>> {
    /**
     * Always true here, while the protobuf-lite runtime checks that required fields are set.
     */
    public boolean isInitialized() {
        return true;
    }

    public MessageLite getMessage() {
        return null;
    }

    public B toBuilder() {
        return null;
    }

    protected abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    protected static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
    }

    static <T extends GeneratedMessageLite<?, ?>> T getDefaultInstance(Class<T> type) {
        return null;
    }

    protected static Object newMessageInfo(MessageOrBuilder defaultInstance, String info, Object[] objects) {
        return null;
    }

    protected static <E> ProtobufList<E> emptyProtobufList() {
        return null;
    }

    public abstract static class Builder<M extends GeneratedMessageLite<M, B>, B extends Builder<M, B>> {
        protected Builder(M defaultInstance) {
        }

        /**
         * Returns null here, where protobuf-lite builds the message or throws if it is not
         * initialized.
         */
        public M build() {
            return null;
        }

        public boolean isInitialized() {
            return true;
        }

        public MessageLite getMessage() {
            return null;
        }

        public B mergeFrom(M message) {
            return null;
        }
    }

    protected static class DefaultInstanceParser<T extends GeneratedMessageLite<T, ?>> extends Parser<T> {
        public DefaultInstanceParser(T defaultInstance) {
        }
    }

    public static class GeneratedExtension<C, T> {
    }

    public static final class MethodToInvoke {
        public static final int GET_DEFAULT_INSTANCE = 4;
        public static final int GET_MESSAGE_INFO = 3;
        public static final int PARSER = 5;
    }
}
