package int_.int_.package_.package_.class_.proto;

final class DefaultMapFactory implements Mapper {
    @Override
    public final Object apply(Object message) {
        // Expects a MetadataBase; any other argument fails the cast.
        return ((MetadataBase) message).dynamicMethod(MetadataBase.MethodToInvoke.GET_DEFAULT_INSTANCE, null, null);
    }
}
