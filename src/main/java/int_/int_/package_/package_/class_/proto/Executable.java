/*
 * Callback with a single method that runs its work when called.
 */
package int_.int_.package_.package_.class_.proto;

public interface Executable {
    void execute();
}
