package int_.int_.package_.package_.class_.proto;

/** A protocol message that can be copied. */
public interface MutableMessage extends MessageLite, Cloneable {
    MutableMessage copy();
}
