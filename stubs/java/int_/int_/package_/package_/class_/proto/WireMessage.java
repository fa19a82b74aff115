// Stand-in for a class of Google's protobuf-lite runtime that the bundled code calls; no service is rebuilt.
package int_.int_.package_.package_.class_.proto;

import java.io.IOException;

public abstract class WireMessage {
    public abstract WireMessage mergeFrom(CodedReader input) throws IOException;

    public void writeTo(CodedWriter output) {
    }

    protected int getSerializedSize() {
        return computeSerializedSize();
    }

    protected int computeSerializedSize() {
        return 0;
    }
}
