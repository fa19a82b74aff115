// Stand-in for a class of Google's protobuf-lite runtime that the bundled code calls; no service is rebuilt.
package int_.int_.package_.package_.class_.proto;

public final class CodedWriter {
    /**
     * Every size here is 0, while protobuf's writer counts at least one byte for any tag, so
     * computed message sizes come out 0.
     */
    public static int computeTagSize(int fieldNumber) {
        return 0;
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return 0;
    }

    public static int computeInt32SizeNoTag(int value) {
        return 0;
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return 0;
    }

    public static int computeInt64SizeNoTag(long value) {
        return 0;
    }

    public static int computeBoolSize(int fieldNumber) {
        return 0;
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return 0;
    }

    public static int computeStringSizeNoTag(String value) {
        return 0;
    }

    public static int computeMessageSize(int fieldNumber, WireMessage value) {
        return 0;
    }

    public void writeTag(int fieldNumber, int wireType) {
    }

    public void writeInt32(int fieldNumber, int value) {
    }

    public void writeInt32NoTag(int value) {
    }

    public void writeInt64(int fieldNumber, long value) {
    }

    public void writeBool(int fieldNumber, boolean value) {
    }

    public void writeFloat(int fieldNumber, float value) {
    }

    public void writeDouble(int fieldNumber, double value) {
    }

    public void writeString(int fieldNumber, String value) {
    }

    public void writeMessage(int fieldNumber, WireMessage value) {
    }

    public void writeMessageField(int fieldNumber, MessageOrBuilder value) {
    }
}
