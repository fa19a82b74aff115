/*
 * Declares a package-private final class with no members.
 */
package int_.int_.package_.package_.class_.proto;

final class EmptyHolder {}
