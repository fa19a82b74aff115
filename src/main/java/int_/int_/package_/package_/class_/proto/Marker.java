/*
 * Interface declaring no methods; implementing it only adds this type.
 */
package int_.int_.package_.package_.class_.proto;

interface Marker {
}
