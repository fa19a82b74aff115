// Stand-in for a class of Google's protobuf-lite runtime that the bundled code calls; no service is rebuilt.
package int_.int_.package_.package_.class_.proto;

public final class CodedReader {
    /**
     * Always 0 here; protobuf's reader gives 0 only at end of input, so parse loops stop at once.
     */
    public int readTag() {
        return 0;
    }

    public long readFixed64() {
        return 0;
    }

    public int readFixed32() {
        return 0;
    }

    public long readInt64() {
        return 0;
    }

    public String readString() {
        return "";
    }

    public int readInt32() {
        return 0;
    }

    public boolean readBool() {
        return false;
    }

    public int readEnum() {
        return 0;
    }

    public int pushLimit(int length) {
        return 0;
    }

    public void popLimit(int oldLimit) {
    }

    public int getPosition() {
        return 0;
    }

    public int getBytesUntilLimit() {
        return 0;
    }

    public void rewindTo(int position) {
    }

    public void rewind(int position) {
    }

    public int mark() {
        return 0;
    }

    public void reset(int position) {
    }

    public <T> T readMessageWith(Parser<T> parser) {
        return null;
    }

    public void readMessage(WireMessage message) {
    }
}
