/*
 * Describes a message through its flags, a MessageLite instance and isLazy.
 */
package int_.int_.package_.package_.class_.proto;

interface MessageInfo {
    int getFlags();

    MessageLite getMessageLite();

    boolean isLazy();
}
