/*
 * Resolves MessageInfo for a class by taking that class's default instance and calling its
 * dynamicMethod with GET_MESSAGE_INFO. isSupported and messageInfoFor accept the same classes:
 * GeneratedMessageLite and its subclasses.
 */
package int_.int_.package_.package_.class_.proto;

/**
 * Stateless singleton that supplies MessageInfo only for GeneratedMessageLite subclasses.
 */
final class MessageInfoFactory implements ExtensionResolver {
    private static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    private MessageInfoFactory() {
    }

    public static MessageInfoFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return GeneratedMessageLite.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> cls) {
        if (!GeneratedMessageLite.class.isAssignableFrom(cls)) {
            String className = String.valueOf(cls.getName());
            throw new IllegalArgumentException(className.length() != 0 ? "Unsupported message type: ".concat(className) : new String("Unsupported message type: "));
        }
        try {
            // Any failure fetching the default instance or invoking dynamicMethod, including a
            // failed cast to MessageInfo, is rethrown as a RuntimeException naming the class, with
            // the original as cause.
            return (MessageInfo) GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite.class)).dynamicMethod(GeneratedMessageLite.MethodToInvoke.GET_MESSAGE_INFO, null, null);
        } catch (Exception e) {
            String className = String.valueOf(cls.getName());
            throw new RuntimeException(className.length() != 0 ? "Unable to get message info for ".concat(className) : new String("Unable to get message info for "), e);
        }
    }
}
