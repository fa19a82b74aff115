/*
 * Offers a reservation check that takes no input and always answers false.
 */
package app.reserved;

public class ReservedNames {

    public static boolean isReserved() {
        return false;
    }
}
