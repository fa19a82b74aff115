package int_.int_.package_.package_.class_.proto;

/**
 * Looks up an object by name through find.
 */
interface Lookup {

    Object find(String name);
}
