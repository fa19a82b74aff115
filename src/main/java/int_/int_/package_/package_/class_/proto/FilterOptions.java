/*
 * Holds a protocol-buffer-style message with an optional name, two optional flags and an optional
 * priority, where null means the field is absent. mergeFrom reads tags from a CodedReader into the
 * fields. writeTo emits each present field in field-number order and then the retained unknown
 * fields, and computeSerializedSize counts the bytes of that same output. equals and hashCode
 * cover the four fields plus unknown fields, and treat a null unknown-field set the same as an
 * empty one.
 */
package int_.int_.package_.package_.class_.proto;

public final class FilterOptions extends MessageBase<FilterOptions> {
    /**
     * Shared zero-length array handed out by emptyArray; being volatile, a thread that sees it
     * non-null also sees the finished array.
     */
    private static volatile FilterOptions[] cachedEmpty;
    public String name = null;
    public Boolean enabled = null;
    public Boolean visible = null;
    public Integer priority = null;

    public FilterOptions() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    /**
     * Builds the shared array lazily with double-checked locking: the first check skips the lock
     * once the array is set, and the second check under ArrayUtil.LOCK stops two racing threads
     * from each creating one, so every call returns the same instance.
     */
    public static FilterOptions[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (ArrayUtil.LOCK) {
                if (cachedEmpty == null) {
                    cachedEmpty = new FilterOptions[0];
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

        if (!(other instanceof FilterOptions)) {
            return false;
        }

        FilterOptions that = (FilterOptions) other;
        if (this.name == null) {
            if (that.name != null) {
                return false;
            }
        } else if (!this.name.equals(that.name)) {
            return false;
        }

        if (this.enabled == null) {
            if (that.enabled != null) {
                return false;
            }
        } else if (!this.enabled.equals(that.enabled)) {
            return false;
        }

        if (this.visible == null) {
            if (that.visible != null) {
                return false;
            }
        } else if (!this.visible.equals(that.visible)) {
            return false;
        }

        if (this.priority == null) {
            if (that.priority != null) {
                return false;
            }
        } else if (!this.priority.equals(that.priority)) {
            return false;
        }

        // Unknown fields count only when non-empty, so null on one side and empty on the other
        // still compare equal, matching hashCode, which hashes both as 0.
        if (this.unknownFields != null && !this.unknownFields.isEmpty()) {
            return this.unknownFields.equals(that.unknownFields);
        }

        return that.unknownFields == null || that.unknownFields.isEmpty();
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the class name, then adds each field and multiplies by 31, with an
        // absent field adding 0.
        int result = (FilterOptions.class.getName().hashCode() + 527) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.enabled == null ? 0 : this.enabled.hashCode())) * 31;
        result = (result + (this.visible == null ? 0 : this.visible.hashCode())) * 31;
        result = (result + (this.priority == null ? 0 : this.priority.hashCode())) * 31;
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
        if (this.name != null) {
            size += CodedWriter.computeStringSize(1, this.name);
        }

        if (this.enabled != null) {
            this.enabled.booleanValue();
            // A bool costs its tag plus one value byte, whatever the value.
            size += CodedWriter.computeTagSize(2) + 1;
        }

        if (this.visible != null) {
            this.visible.booleanValue();
            size += CodedWriter.computeTagSize(3) + 1;
        }

        if (this.priority != null) {
            size += CodedWriter.computeInt32Size(4, this.priority.intValue());
        }

        return size;
    }

    @Override
    public final WireMessage mergeFrom(CodedReader reader) throws InvalidInputException {
        while(true) {
            int tag = reader.readTag();
            // A tag of 0 ends the loop and returns the message with whatever has been merged so
            // far.
            if (tag == 0) {
                return this;
            }

            // Each tag is field number times 8 plus wire type, so 10 is field 1 length-delimited,
            // and 16, 24 and 32 are fields 2 to 4 as varints, matching writeTo. A field that
            // appears again overwrites the earlier value.
            if (tag != 10) {
                if (tag != 16) {
                    if (tag != 24) {
                        if (tag != 32) {
                            // Any other tag goes to the base class, and when that returns false,
                            // parsing stops and the message is returned as is.
                            if (!super.parseUnknownField(reader, tag)) {
                                return this;
                            }
                        } else {
                            int value = reader.readEnum();
                            this.priority = Integer.valueOf(value);
                        }
                    } else {
                        this.visible = Boolean.valueOf(reader.readBool());
                    }
                } else {
                    this.enabled = Boolean.valueOf(reader.readBool());
                }
            } else {
                this.name = reader.readString();
            }
        }
    }

    @Override
    public final void writeTo(CodedWriter writer) throws IOFailure {
        // Nulls are skipped and fields are written in ascending number, the same choices
        // computeSerializedSize counts. The base class appends unknown fields last.
        if (this.name != null) {
            writer.writeString(1, this.name);
        }

        if (this.enabled != null) {
            writer.writeBool(2, this.enabled.booleanValue());
        }

        if (this.visible != null) {
            writer.writeBool(3, this.visible.booleanValue());
        }

        if (this.priority != null) {
            writer.writeInt32(4, this.priority.intValue());
        }

        super.writeTo(writer);
    }
}
