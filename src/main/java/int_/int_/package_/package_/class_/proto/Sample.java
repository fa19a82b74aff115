/*
 * Holds a protocol-buffer-style key/value sample with an optional timestamp, float ratio and
 * double weight, each null when absent. mergeFrom reads tags into the fields. writeTo emits
 * present fields in field-number order and then unknown fields. computeSerializedSize counts the
 * same bytes, with the float and double taking fixed 4 and 8 byte widths. equals and hashCode
 * cover all five fields plus non-empty unknown fields.
 */
package int_.int_.package_.package_.class_.proto;

public final class Sample extends MessageBase<Sample> {
    /**
     * Shared zero-length array; emptyArray creates it lazily with double-checked locking on
     * ArrayUtil.LOCK, so all callers receive one instance.
     */
    private static volatile Sample[] cachedEmpty;
    public String key = null;
    public String value = null;
    public Long timestamp = null;
    /**
     * Private, unlike the other fields, so only the methods of this class read or set it.
     */
    private Float ratio = null;
    public Double weight = null;

    public Sample() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    public static Sample[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (ArrayUtil.LOCK) {
                if (cachedEmpty == null) {
                    cachedEmpty = new Sample[0];
                }
            }
        }

        return cachedEmpty;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof Sample)) {
            return false;
        }

        Sample that = (Sample) other;
        if (this.key == null) {
            if (that.key != null) {
                return false;
            }
        } else if (!this.key.equals(that.key)) {
            return false;
        }

        if (this.value == null) {
            if (that.value != null) {
                return false;
            }
        } else if (!this.value.equals(that.value)) {
            return false;
        }

        if (this.timestamp == null) {
            if (that.timestamp != null) {
                return false;
            }
        } else if (!this.timestamp.equals(that.timestamp)) {
            return false;
        }

        // Float.equals compares bit patterns, so two NaN ratios are equal while 0.0f and -0.0f are
        // not. Double.equals treats weight the same way.
        if (this.ratio == null) {
            if (that.ratio != null) {
                return false;
            }
        } else if (!this.ratio.equals(that.ratio)) {
            return false;
        }

        if (this.weight == null) {
            if (that.weight != null) {
                return false;
            }
        } else if (!this.weight.equals(that.weight)) {
            return false;
        }

        if (this.unknownFields != null && !this.unknownFields.isEmpty()) {
            return this.unknownFields.equals(that.unknownFields);
        }

        return that.unknownFields == null || that.unknownFields.isEmpty();
    }

    @Override
    public final int hashCode() {
        // Adds each of the five fields and multiplies by 31, with null adding 0. Unknown fields
        // are added last, without a final multiply.
        int result = (Sample.class.getName().hashCode() + 527) * 31;
        result = (result + (this.key == null ? 0 : this.key.hashCode())) * 31;
        result = (result + (this.value == null ? 0 : this.value.hashCode())) * 31;
        result = (result + (this.timestamp == null ? 0 : this.timestamp.hashCode())) * 31;
        result = (result + (this.ratio == null ? 0 : this.ratio.hashCode())) * 31;
        result = (result + (this.weight == null ? 0 : this.weight.hashCode())) * 31;
        int unknownHash;
        if (this.unknownFields != null && !this.unknownFields.isEmpty()) {
            unknownHash = this.unknownFields.hashCode();
        } else {
            unknownHash = 0;
        }

        return result + unknownHash;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.key != null) {
            size += CodedWriter.computeStringSize(1, this.key);
        }

        if (this.value != null) {
            size += CodedWriter.computeStringSize(2, this.value);
        }

        if (this.timestamp != null) {
            // The timestamp is a varint, so its size depends on the value, unlike the fixed widths
            // of ratio and weight.
            size += CodedWriter.computeInt64Size(3, this.timestamp.longValue());
        }

        if (this.ratio != null) {
            this.ratio.floatValue();
            // A float is fixed 32-bit, so it costs the tag plus exactly 4 bytes whatever its
            // value, and weight below likewise costs the tag plus 8.
            size += CodedWriter.computeTagSize(4) + 4;
        }

        if (this.weight != null) {
            this.weight.doubleValue();
            size += CodedWriter.computeTagSize(5) + 8;
        }

        return size;
    }

    @Override
    public final WireMessage mergeFrom(CodedReader reader) throws InvalidInputException {
        while(true) {
            int tag = reader.readTag();
            if (tag == 0) {
                return this;
            }

            // Tags are field number times 8 plus wire type: 10 and 18 are fields 1 and 2
            // length-delimited, 24 is field 3 as a varint, 37 is field 4 fixed32 (4*8+5) and 41 is
            // field 5 fixed64 (5*8+1).
            if (tag != 10) {
                if (tag != 18) {
                    if (tag != 24) {
                        if (tag != 37) {
                            if (tag != 41) {
                                if (!super.parseUnknownField(reader, tag)) {
                                    return this;
                                }
                            } else {
                                // The fixed 64-bit value carries the double's raw IEEE 754 bits,
                                // which longBitsToDouble turns back into the value, as
                                // intBitsToFloat does for ratio with 32 bits.
                                this.weight = Double.longBitsToDouble(reader.readFixed64());
                            }
                        } else {
                            this.ratio = Float.intBitsToFloat(reader.readFixed32());
                        }
                    } else {
                        this.timestamp = Long.valueOf(reader.readInt64());
                    }
                } else {
                    this.value = reader.readString();
                }
            } else {
                this.key = reader.readString();
            }
        }
    }

    @Override
    public final void writeTo(CodedWriter writer) throws IOFailure {
        // Nulls are skipped and fields go out in ascending number, matching what
        // computeSerializedSize counts; unknown fields follow through super.writeTo.
        if (this.key != null) {
            writer.writeString(1, this.key);
        }

        if (this.value != null) {
            writer.writeString(2, this.value);
        }

        if (this.timestamp != null) {
            writer.writeInt64(3, this.timestamp.longValue());
        }

        if (this.ratio != null) {
            writer.writeFloat(4, this.ratio.floatValue());
        }

        if (this.weight != null) {
            writer.writeDouble(5, this.weight.doubleValue());
        }

        super.writeTo(writer);
    }
}
