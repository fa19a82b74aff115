/*
 * Base for typed builders: the untyped mergeFrom accepts only an instance of the class of the
 * builder's default instance, then hands the cast message to the subclass's doMergeFrom and
 * returns this builder.
 */
package int_.int_.package_.package_.class_.proto;

/**
 * Partial implementation of MessageBuilder.
 */
public abstract class AbstractMessageBuilder<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
        implements MessageBuilder {

    protected abstract BuilderType doMergeFrom(MessageType message);

    @Override
    public final MessageBuilder mergeFrom(MessageLite message) {
        if (!getDefaultInstanceForType().getClass().isInstance(message)) {
            throw new IllegalArgumentException(
                    "mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        doMergeFrom((MessageType) message);
        return this;
    }
}
