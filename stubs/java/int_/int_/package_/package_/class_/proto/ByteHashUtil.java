// Stand-in for a class of Google's protobuf-lite runtime that the bundled code calls; no service is rebuilt.
package int_.int_.package_.package_.class_.proto;

import java.util.Arrays;

public final class ByteHashUtil {
    public static int hashBytes(byte[] bytes) {
        return Arrays.hashCode(bytes);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
