/*
 * Holds two int constants, each assigned once in the static initializer.
 */
package app.res;

public final class MenuIds {

    public static final int action_mode_menu;
    public static final int media_sort_menu;

    static {
        action_mode_menu = 2131558400;
        media_sort_menu = 2131558403;
    }

}
