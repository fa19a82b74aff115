/*
 * Message with one repeated field, number 1, of SettingsMessage elements sent as length-delimited
 * entries. Parsing appends to the existing array; sizing and writing both skip null slots, so the
 * computed size matches the bytes written. Unknown fields are handed to the base class and written
 * after the elements.
 */
package int_.int_.package_.package_.class_.proto;

import java.io.IOException;

/**
 * Repeated message field.
 */
public final class RepeatedMessage extends MessageBase<RepeatedMessage> {

    public SettingsMessage[] elements;

    public RepeatedMessage() {
        this.elements = SettingsMessage.emptyArray();
        this.unknownFields = null;
        this.memoizedSize = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RepeatedMessage)) return false;
        RepeatedMessage rhs = (RepeatedMessage) other;
        if (!ArrayUtil.arrayEquals(elements, rhs.elements)) return false;
        // A null and an empty unknownFields count as equal, and hashCode gives both 0, so the two
        // methods agree.
        if (unknownFields == null || unknownFields.isEmpty()) {
            return rhs.unknownFields == null || rhs.unknownFields.isEmpty();
        }
        return unknownFields.equals(rhs.unknownFields);
    }

    @Override
    public final int hashCode() {
        int hash = 527 + RepeatedMessage.class.getName().hashCode();
        hash = hash * 31 + ArrayUtil.arrayHash(elements);
        return hash * 31 + (unknownFields != null && !unknownFields.isEmpty() ? unknownFields.hashCode() : 0);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (elements != null && elements.length > 0) {
            for (int i = 0; i < elements.length; i++) {
                SettingsMessage item = elements[i];
                if (item != null) {
                    size += CodedWriter.computeMessageSize(1, item);
                }
            }
        }
        return size;
    }

    @Override
    public final Message2 mergeFrom(CodedReader input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) return this;
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); tag 0 ends parsing, and any other
            // tag goes to parseUnknownField, stopping when it returns false.
            if (tag != 10) {
                if (super.parseUnknownField(input, tag)) {
                    continue;
                }
                return this;
            }
            // The count from WireFormat.getRepeatedFieldCount sets how many new elements are
            // appended after the existing ones.
            int repeatedCount = WireFormat.getRepeatedFieldCount(input, 10);
            int oldLength = elements == null ? 0 : elements.length;
            SettingsMessage[] newArray = new SettingsMessage[oldLength + repeatedCount];
            if (oldLength != 0) {
                System.arraycopy(elements, 0, newArray, 0, oldLength);
            }
            // Each new element but the last is followed by a readTag that consumes the next
            // entry's tag, while the last leaves the following tag to the outer loop. E.g. with 2
            // existing and a count of 3, slots 2 and 3 read a message then a tag, and slot 4 reads
            // only its message.
            while (oldLength < newArray.length - 1) {
                newArray[oldLength] = new SettingsMessage();
                input.readMessage(newArray[oldLength]);
                input.readTag();
                oldLength++;
            }
            newArray[oldLength] = new SettingsMessage();
            input.readMessage(newArray[oldLength]);
            elements = newArray;
        }
    }

    @Override
    public final void writeTo(CodedWriter output) throws IOFailure {
        if (elements != null && elements.length > 0) {
            for (int i = 0; i < elements.length; i++) {
                SettingsMessage item = elements[i];
                if (item != null) {
                    output.writeMessage(1, item);
                }
            }
        }
        super.writeTo(output);
    }
}
