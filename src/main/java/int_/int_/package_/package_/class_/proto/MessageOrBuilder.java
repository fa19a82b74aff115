/*
 * Shared view of a message or builder: its MessageLite and initialisation status.
 */
package int_.int_.package_.package_.class_.proto;

public interface MessageOrBuilder {

    MessageLite getMessage();

    boolean isInitialized();
}
