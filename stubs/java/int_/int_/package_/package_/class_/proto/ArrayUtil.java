// Stand-in for a class of Google's protobuf-lite runtime that the bundled code calls; no service is rebuilt.
package int_.int_.package_.package_.class_.proto;

import java.util.Arrays;

public final class ArrayUtil {
    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;

    public static boolean intArraysEqual(int[] a, int[] b) {
        return Arrays.equals(a, b);
    }

    public static int intArrayHashCode(int[] a) {
        return Arrays.hashCode(a);
    }

    public static boolean equalsLongs(long[] a, long[] b) {
        return Arrays.equals(a, b);
    }

    public static int hashLongs(long[] a) {
        return Arrays.hashCode(a);
    }

    public static boolean arraysEqual(Object[] a, Object[] b) {
        return Arrays.equals(a, b);
    }

    public static boolean arrayEquals(Object[] a, Object[] b) {
        return Arrays.equals(a, b);
    }

    public static boolean equalsObjects(Object[] a, Object[] b) {
        return Arrays.equals(a, b);
    }

    public static int arrayHashCode(Object[] a) {
        return Arrays.hashCode(a);
    }

    public static int arrayHash(Object[] a) {
        return Arrays.hashCode(a);
    }

    public static int hashObjects(Object[] a) {
        return Arrays.hashCode(a);
    }
}
