/*
 * Declares an empty final class that holds no state or behaviour.
 */
package app.marker;

public final class Marker {}
