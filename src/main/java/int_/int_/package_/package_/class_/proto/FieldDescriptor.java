/*
 * Describes one field: its wire and Java types, its number, whether it is repeated or packed, and
 * how to merge its values.
 */
package int_.int_.package_.package_.class_.proto;

public interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {
    FieldType getLiteType();
    JavaType getLiteJavaType();
    MessageBuilder mergeFrom(MessageBuilder builder,
            MessageLite message);
    MutableMessage merge(MutableMessage mergeTarget,
            MutableMessage fromMessage);
    boolean isRepeated();
    boolean isPacked();
    int getNumber();
}
