/*
 * Contract only: an implementation hands out two MessageBuilder accessors, accepts a
 * MetadataHelper visitor, and reports its ByteString form and byte count.
 */
package int_.int_.package_.package_.class_.proto;

/**
 * A protocol message: two builders, its bytes and its serialized size, plus a visitor hook.
 */
public interface MessageLite extends MessageOrBuilder {

    MessageBuilder getFirstChannel();

    MessageBuilder getSecondChannel();

    void accept(MetadataHelper visitor);

    ByteString toByteString();

    int getSerializedSize();
}
