// Stand-in for a Google SDK precondition class that the bundled Google code and app/tasks call.
package com.google.android.gms.common.internal;

public final class NUL {

    private NUL() {}

    // state check
    public static void double__4(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    // null check
    public static <T> T package__4(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
