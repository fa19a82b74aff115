// Stand-in for a class of Google's protobuf-lite runtime that the bundled code calls; no service is rebuilt.
package int_.int_.package_.package_.class_.proto;

import java.util.Arrays;

public final class Internal {
    public static final Object lock = new Object();

    public static boolean equals(Object[] a, Object[] b) {
        return Arrays.equals(a, b);
    }

    public static int hash(Object[] a) {
        return Arrays.hashCode(a);
    }
}
