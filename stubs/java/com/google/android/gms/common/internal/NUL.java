// Stand-in for a class of Google Play services' common library (its preconditions) that the bundled Google code and app/tasks call.
package com.google.android.gms.common.internal;

public class NUL {
    public static void double__4(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T package__4(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static <T> T package__3(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static String double__2(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    public static void package__9(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
