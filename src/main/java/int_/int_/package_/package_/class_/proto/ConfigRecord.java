package int_.int_.package_.package_.class_.proto;

import java.io.IOException;

/** A single configuration record. Fields 1–8. */
public final class ConfigRecord extends ProtoMessage<ConfigRecord> {
    public Long sequenceNumber;   // field 1, int64
    public String label;          // field 2, string
    private Integer priority;     // field 3, int32
    public ConfigEntry[] entries; // field 4, repeated
    public FilterOptions[] items; // field 5, repeated
    public ExtendedMessage[] children;  // field 6, repeated
    private String comment;       // field 7, string
    private Boolean enabled;      // field 8, bool

    public ConfigRecord() {
        this.sequenceNumber = null;
        this.label = null;
        this.priority = null;
        this.entries = ConfigEntry.emptyArray();
        this.items = FilterOptions.emptyArray();
        this.children = ExtendedMessage.getCachedInstances();
        this.comment = null;
        this.enabled = null;
        this.unknownFields = null;
        this.memoizedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConfigRecord)) {
            return false;
        }
        final ConfigRecord other = (ConfigRecord) o;
        if (this.sequenceNumber == null) {
            if (other.sequenceNumber != null) {
                return false;
            }
        } else if (!this.sequenceNumber.equals(other.sequenceNumber)) {
            return false;
        }
        if (this.label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!this.label.equals(other.label)) {
            return false;
        }
        if (this.priority == null) {
            if (other.priority != null) {
                return false;
            }
        } else if (!this.priority.equals(other.priority)) {
            return false;
        }
        if (!ArrayUtil.arrayEquals(this.entries, other.entries)) {
            return false;
        }
        if (!ArrayUtil.arrayEquals(this.items, other.items)) {
            return false;
        }
        if (!ArrayUtil.arrayEquals(this.children, other.children)) {
            return false;
        }
        if (this.comment == null) {
            if (other.comment != null) {
                return false;
            }
        } else if (!this.comment.equals(other.comment)) {
            return false;
        }
        if (this.enabled == null) {
            if (other.enabled != null) {
                return false;
            }
        } else if (!this.enabled.equals(other.enabled)) {
            return false;
        }
        if (this.unknownFields == null || this.unknownFields.isEmpty()) {
            return other.unknownFields == null || other.unknownFields.isEmpty();
        }
        return this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public final int hashCode() {
        final int PRIME = 31;
        int result = ConfigRecord.class.getName().hashCode() + 527;
        result = (PRIME * result) + (this.sequenceNumber == null ? 0 : this.sequenceNumber.hashCode());
        result = (PRIME * result) + (this.label == null ? 0 : this.label.hashCode());
        result = (PRIME * result) + (this.priority == null ? 0 : this.priority.hashCode());
        result = (PRIME * result) + ArrayUtil.arrayHashCode(this.entries);
        result = (PRIME * result) + ArrayUtil.arrayHashCode(this.items);
        result = (PRIME * result) + ArrayUtil.arrayHashCode(this.children);
        result = (PRIME * result) + (this.comment == null ? 0 : this.comment.hashCode());
        result = (PRIME * result) + (this.enabled == null ? 0 : this.enabled.hashCode());
        result = (PRIME * result) + (this.unknownFields == null || this.unknownFields.isEmpty() ? 0 : this.unknownFields.hashCode());
        return result;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.sequenceNumber != null) {
            size += CodedWriter.computeInt64Size(1, this.sequenceNumber);
        }
        if (this.label != null) {
            size += CodedWriter.computeStringSize(2, this.label);
        }
        if (this.priority != null) {
            size += CodedWriter.computeInt32Size(3, this.priority);
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                ConfigEntry element = this.entries[i];
                if (element != null) {
                    size += CodedWriter.computeMessageSize(4, element);
                }
            }
        }
        if (this.items != null && this.items.length > 0) {
            for (int i2 = 0; i2 < this.items.length; i2++) {
                FilterOptions element2 = this.items[i2];
                if (element2 != null) {
                    size += CodedWriter.computeMessageSize(5, element2);
                }
            }
        }
        if (this.children != null && this.children.length > 0) {
            for (int i3 = 0; i3 < this.children.length; i3++) {
                ExtendedMessage element3 = this.children[i3];
                if (element3 != null) {
                    size += CodedWriter.computeMessageSize(6, element3);
                }
            }
        }
        if (this.comment != null) {
            size += CodedWriter.computeStringSize(7, this.comment);
        }
        if (this.enabled != null) {
            this.enabled.booleanValue();
            // tag size plus one byte for the bool value
            size += CodedWriter.computeTagSize(8) + 1;
        }
        return size;
    }

    @Override
    public final Message2 mergeFrom(CodedReader codedReader) throws IOException {
        int arrayLen;
        while (true) {
            int tag = codedReader.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.sequenceNumber = codedReader.readInt64();
                    break;
                case 18:
                    this.label = codedReader.readString();
                    break;
                case 24:
                    this.priority = codedReader.readInt32();
                    break;
                case 34:
                    arrayLen = Arrays2.getRepeatedFieldCount(codedReader, 34);
                    int i = this.entries == null ? 0 : this.entries.length;
                    ConfigEntry[] newArray = new ConfigEntry[i + arrayLen];
                    if (i != 0) {
                        System.arraycopy(this.entries, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new ConfigEntry();
                        codedReader.readMessage(newArray[i]);
                        codedReader.readTag();
                        i++;
                    }
                    newArray[i] = new ConfigEntry();
                    codedReader.readMessage(newArray[i]);
                    this.entries = newArray;
                    break;
                case 42:
                    arrayLen = Arrays2.getRepeatedFieldCount(codedReader, 42);
                    int i2 = this.items == null ? 0 : this.items.length;
                    FilterOptions[] newArray2 = new FilterOptions[i2 + arrayLen];
                    if (i2 != 0) {
                        System.arraycopy(this.items, 0, newArray2, 0, i2);
                    }
                    while (i2 < newArray2.length - 1) {
                        newArray2[i2] = new FilterOptions();
                        codedReader.readMessage(newArray2[i2]);
                        codedReader.readTag();
                        i2++;
                    }
                    newArray2[i2] = new FilterOptions();
                    codedReader.readMessage(newArray2[i2]);
                    this.items = newArray2;
                    break;
                case 50:
                    arrayLen = Arrays2.getRepeatedFieldCount(codedReader, 50);
                    int i3 = this.children == null ? 0 : this.children.length;
                    ExtendedMessage[] newArray3 = new ExtendedMessage[i3 + arrayLen];
                    if (i3 != 0) {
                        System.arraycopy(this.children, 0, newArray3, 0, i3);
                    }
                    while (i3 < newArray3.length - 1) {
                        newArray3[i3] = new ExtendedMessage();
                        codedReader.readMessage(newArray3[i3]);
                        codedReader.readTag();
                        i3++;
                    }
                    newArray3[i3] = new ExtendedMessage();
                    codedReader.readMessage(newArray3[i3]);
                    this.children = newArray3;
                    break;
                case 58:
                    this.comment = codedReader.readString();
                    break;
                case 64:
                    this.enabled = Boolean.valueOf(codedReader.readBool());
                    break;
                default:
                    if (!super.parseUnknownField(codedReader, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedWriter codedWriter) throws IOFailure {
        if (this.sequenceNumber != null) {
            codedWriter.writeInt64(1, this.sequenceNumber);
        }
        if (this.label != null) {
            codedWriter.writeString(2, this.label);
        }
        if (this.priority != null) {
            codedWriter.writeInt32(3, this.priority);
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                ConfigEntry element = this.entries[i];
                if (element != null) {
                    codedWriter.writeMessage(4, element);
                }
            }
        }
        if (this.items != null && this.items.length > 0) {
            for (int i2 = 0; i2 < this.items.length; i2++) {
                FilterOptions element2 = this.items[i2];
                if (element2 != null) {
                    codedWriter.writeMessage(5, element2);
                }
            }
        }
        if (this.children != null && this.children.length > 0) {
            for (int i3 = 0; i3 < this.children.length; i3++) {
                ExtendedMessage element3 = this.children[i3];
                if (element3 != null) {
                    codedWriter.writeMessage(6, element3);
                }
            }
        }
        if (this.comment != null) {
            codedWriter.writeString(7, this.comment);
        }
        if (this.enabled != null) {
            codedWriter.writeBool(8, this.enabled.booleanValue());
        }
        super.writeTo(codedWriter);
    }
}
