// Stand-in for a class of Google's protobuf-lite runtime that the bundled code calls; no service is rebuilt.
package int_.int_.package_.package_.class_.proto;

public class ByteString {
    public static final ByteString EMPTY = new ByteString();

    public int size() {
        return 0;
    }

    public byte byteAt(int index) {
        throw new IndexOutOfBoundsException();
    }
}
