// Stand-in for a class of Google's protobuf-lite runtime that the bundled code calls; no service is rebuilt.
package int_.int_.package_.package_.class_.proto;

public interface MessageBuilder {
    MessageBuilder mergeFrom(MessageLite message);

    MessageLite getDefaultInstanceForType();
}
