// Stand-in for a class of Google's protobuf-lite runtime that the bundled code calls; no service is rebuilt.
package int_.int_.package_.package_.class_.proto;

public final class WireFormat {
    public static final int[] EMPTY_INTS = {};
    public static final long[] EMPTY_LONGS = {};

    public static int getRepeatedFieldCount(CodedReader input, int tag) {
        return 1;
    }

    public static int countRepeatedField(CodedReader input, int tag) {
        return 1;
    }
}
