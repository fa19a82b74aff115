// Stand-in for a class of Google's protobuf-lite runtime that the bundled code calls; no service is rebuilt.
package int_.int_.package_.package_.class_.proto;

public abstract class MessageBase<M extends MessageBase<M>> extends Message2 {
    protected UnknownFieldSet unknownFields;
    protected int cachedSize;
    protected int memoizedSize;

    protected boolean parseUnknownField(CodedReader input, int tag) {
        return false;
    }
}
