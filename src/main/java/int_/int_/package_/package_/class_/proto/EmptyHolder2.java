/*
 * Final class with no members; it holds no state or behaviour.
 */
package int_.int_.package_.package_.class_.proto;

final class EmptyHolder2 {
}
