/*
 * Holds an optional MatchRule, an optional Value, an optional boolean and an optional string, with
 * null meaning absent, and converts them to and from a protobuf-style wire encoding. mergeFrom
 * fills the fields from a CodedReader's tags, and getSerializedSize totals the bytes of the set
 * fields. writeTo emits them in field-number order before calling the base class's writeTo. equals
 * and hashCode cover the four fields plus unknown fields, where null and empty count as equal.
 */
package int_.int_.package_.package_.class_.proto;

import java.io.IOException;

public final class Record extends MessageBase<Record> {

    /**
     * Shared zero-length array handed out by getEmptyArray; volatile for the double-checked read.
     */
    private static volatile Record[] EMPTY_CACHE;
    public MatchRule key = null;
    public Value value = null;
    public Boolean enabled = null;
    public String label = null;

    public Record() {
        super();
        this.unknownFields = null;
        this.memoizedSize = -1;
    }

    /**
     * Lazily creates one zero-length array and returns it on every later call. It synchronizes on
     * ArrayUtil.lock, the same lock Envelope uses, and the inner check keeps racing threads from
     * creating two.
     */
    public static Record[] getEmptyArray() {
        if (EMPTY_CACHE == null) {
            synchronized (ArrayUtil.lock) {
                if (EMPTY_CACHE == null) {
                    EMPTY_CACHE = new Record[0];
                }
            }
        }
        return EMPTY_CACHE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Record)) {
            return false;
        }
        Record other = (Record) obj;
        if (this.key == null) {
            if (other.key != null) {
                return false;
            }
        }
        else if (!this.key.equals(other.key)) {
            return false;
        }
        if (this.value == null) {
            if (other.value != null) {
                return false;
            }
        }
        else if (!this.value.equals(other.value)) {
            return false;
        }
        if (this.enabled == null) {
            if (other.enabled != null) {
                return false;
            }
        }
        else if (!this.enabled.equals(other.enabled)) {
            return false;
        }
        if (this.label == null) {
            if (other.label != null) {
                return false;
            }
        }
        else if (!this.label.equals(other.label)) {
            return false;
        }
        // Unknown fields matter only when non-empty here; otherwise the other side must have none
        // or an empty set.
        UnknownFieldSet unknownFields = this.unknownFields;
        if (unknownFields != null && !unknownFields.isEmpty()) {
            return this.unknownFields.equals(other.unknownFields);
        }
        unknownFields = other.unknownFields;
        return (unknownFields == null || unknownFields.isEmpty());
    }

    @Override
    public final int hashCode() {
        int hash = Record.class.getName().hashCode();
        hash = 31 * (hash + 527);
        // Fields fold in as hash = 31 * (hash + fieldHash), with absent fields adding 0.
        hash = 31 * (hash + (this.key == null ? 0 : this.key.hashCode()));
        hash = 31 * (hash + (this.value == null ? 0 : this.value.hashCode()));
        hash = 31 * (hash + (this.enabled == null ? 0 : this.enabled.hashCode()));
        hash = 31 * (hash + (this.label == null ? 0 : this.label.hashCode()));
        UnknownFieldSet unknownFields = this.unknownFields;
        return hash + (unknownFields != null && !unknownFields.isEmpty() ? this.unknownFields.hashCode() : 0);
    }

    @Override
    protected final int getSerializedSize() {
        int size = super.getSerializedSize();
        if (this.key != null) {
            size += CodedWriter.computeMessageSize(1, this.key);
        }
        if (this.value != null) {
            size += CodedWriter.computeMessageSize(2, this.value);
        }
        if (this.enabled != null) {
            size += CodedWriter.computeBoolSize(3) + 1;
        }
        if (this.label != null) {
            size += CodedWriter.computeStringSize(4, this.label);
        }
        return size;
    }

    @Override
    public final Message2 mergeFrom(CodedReader input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                // Tag 10 is field 1, length-delimited; an existing key is reused, so repeated
                // occurrences merge into one MatchRule.
                case 10: {
                    if (this.key == null) {
                        this.key = new MatchRule();
                    }
                    input.readMessage(this.key);
                    continue;
                }

                // Tag 18 is field 2; value is merged the same way as key.
                case 18: {
                    if (this.value == null) {
                        this.value = new Value();
                    }
                    input.readMessage(this.value);
                    continue;
                }

                // Tag 24 is field 3 as a varint and tag 34 is field 4, length-delimited; both are
                // overwritten, so the last occurrence wins.
                case 24:
                    this.enabled = input.readBool();
                    continue;

                case 34:
                    this.label = input.readString();
                    continue;

                // Other tags go to the base class; a false result ends parsing early and returns
                // this.
                default:
                    if (!super.parseUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
            }
        }
    }

    @Override
    public final void writeTo(CodedWriter output) throws IOFailure {
        if (this.key != null) {
            output.writeMessage(1, this.key);
        }
        if (this.value != null) {
            output.writeMessage(2, this.value);
        }
        if (this.enabled != null) {
            output.writeBool(3, this.enabled);
        }
        if (this.label != null) {
            output.writeString(4, this.label);
        }
        super.writeTo(output);
    }
}
