package int_.int_.package_.package_.class_.proto;

final class DefaultMapFactory implements Mapper {
    @Override
    public final Object apply(Object message) {
        // Expects a GeneratedMessageLite; any other argument fails the cast.
        return ((GeneratedMessageLite) message).dynamicMethod(GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE, null, null);
    }
}
