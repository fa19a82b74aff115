/*
 * Holds one int constant, which the compiler copies into every class that reads it.
 */
package app.res;

public final class ArrayIds {
    public static final int mpick_sort_options = 2130903040;
}
