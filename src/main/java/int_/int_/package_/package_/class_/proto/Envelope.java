/*
 * Holds an optional int32 count, two optional Packed sub-messages and an optional boolean, where
 * null means the field is absent, and moves them to and from a protobuf-style wire encoding.
 * mergeFrom reads tags from a CodedReader into the fields. getSerializedSize totals the bytes the
 * set fields take, and writeTo emits them in field-number order before handing off to the base
 * class. equals and hashCode cover the same four fields, and treat a null unknown-field set and an
 * empty one as equal.
 */
package int_.int_.package_.package_.class_.proto;

import java.io.IOException;

public final class Envelope extends MessageBase<Envelope> {

    /**
     * Shared zero-length array, created lazily by getEmptyArray; volatile so the double-checked
     * read sees a fully published array.
     */
    private static volatile Envelope[] EMPTY_CACHE;
    public Integer count = null;
    public Packed header = null;
    public Packed body = null;
    public Boolean flag = null;

    public Envelope() {
        super();
        this.unknownFields = null;
        this.memoizedSize = -1;
    }

    /**
     * Returns the same zero-length array on every call. It synchronizes on ArrayUtil.lock, which
     * Record also uses, and the second null check keeps two racing threads from each creating an
     * array.
     */
    public static Envelope[] getEmptyArray() {
        if (EMPTY_CACHE == null) {
            synchronized (ArrayUtil.lock) {
                if (EMPTY_CACHE == null) {
                    EMPTY_CACHE = new Envelope[0];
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
        if (!(obj instanceof Envelope)) {
            return false;
        }
        Envelope other = (Envelope) obj;
        if (this.count == null) {
            if (other.count != null) {
                return false;
            }
        }
        else if (!this.count.equals(other.count)) {
            return false;
        }
        if (this.header == null) {
            if (other.header != null) {
                return false;
            }
        }
        else if (!this.header.equals(other.header)) {
            return false;
        }
        if (this.body == null) {
            if (other.body != null) {
                return false;
            }
        }
        else if (!this.body.equals(other.body)) {
            return false;
        }
        if (this.flag == null) {
            if (other.flag != null) {
                return false;
            }
        }
        else if (!this.flag.equals(other.flag)) {
            return false;
        }
        // Unknown fields count only when non-empty: if this side has some, they must equal the
        // other's; otherwise the other side must have none, so null and empty compare equal.
        UnknownFieldSet unknownFields = this.unknownFields;
        if (unknownFields != null && !unknownFields.isEmpty()) {
            return this.unknownFields.equals(other.unknownFields);
        }
        unknownFields = other.unknownFields;
        return (unknownFields == null || unknownFields.isEmpty());
    }

    @Override
    public final int hashCode() {
        int hash = Envelope.class.getName().hashCode();
        hash = 31 * (hash + 527);
        // Each field folds in as hash = 31 * (hash + fieldHash), with an absent field adding 0, so
        // the order of these steps matters.
        hash = 31 * (hash + (this.count == null ? 0 : this.count.hashCode()));
        hash = 31 * (hash + (this.header == null ? 0 : this.header.hashCode()));
        hash = 31 * (hash + (this.body == null ? 0 : this.body.hashCode()));
        hash = 31 * (hash + (this.flag == null ? 0 : this.flag.hashCode()));
        UnknownFieldSet unknownFields = this.unknownFields;
        return hash + (unknownFields != null && !unknownFields.isEmpty() ? this.unknownFields.hashCode() : 0);
    }

    @Override
    protected final int getSerializedSize() {
        int size = super.getSerializedSize();
        if (this.count != null) {
            size += CodedWriter.computeInt32Size(1, this.count);
        }
        if (this.header != null) {
            size += CodedWriter.computeMessageSize(2, this.header);
        }
        if (this.body != null) {
            size += CodedWriter.computeMessageSize(3, this.body);
        }
        if (this.flag != null) {
            size += CodedWriter.computeBoolSize(4) + 1;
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

                // Tag 8 is field 1 with varint wire type (1 << 3 | 0); a repeated occurrence
                // overwrites the earlier count.
                case 8:
                    this.count = input.readInt32();
                    continue;

                // Tag 18 is field 2, length-delimited; an existing header is reused, so a second
                // occurrence merges into it instead of replacing it.
                case 18: {
                    if (this.header == null) {
                        this.header = new Packed();
                    }
                    input.readMessage(this.header);
                    continue;
                }

                // Tag 26 is field 3 and merges into body the same way.
                case 26: {
                    if (this.body == null) {
                        this.body = new Packed();
                    }
                    input.readMessage(this.body);
                    continue;
                }

                // Tag 32 is field 4 as a varint; as with count, the last occurrence wins.
                case 32:
                    this.flag = input.readBool();
                    continue;

                // Any other tag goes to the base class; a false result ends parsing and returns
                // what has been merged so far.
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
        if (this.count != null) {
            output.writeInt32(1, this.count);
        }
        if (this.header != null) {
            output.writeMessage(2, this.header);
        }
        if (this.body != null) {
            output.writeMessage(3, this.body);
        }
        if (this.flag != null) {
            output.writeBool(4, this.flag);
        }
        super.writeTo(output);
    }
}
