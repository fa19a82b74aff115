/*
 * Protobuf-style mutable message with eight fields, where a null scalar marks an absent field.
 * mergeFrom reads tags from a CodedReader until tag 0 or a tag the base class rejects.
 * computeSerializedSize and writeTo walk fields 1 to 8 in the same order with the same null skips,
 * so the computed size matches the bytes written. Both also add the base class's part. equals and
 * hashCode cover every field and treat null and empty unknown fields as the same.
 */
package int_.int_.package_.package_.class_.proto;

import java.io.IOException;

/** A single configuration record. Fields 1–8. */
public final class ConfigRecord extends ProtoMessage<ConfigRecord> {
    /**
     * Scalars are boxed so that null can mean absent; an absent scalar is neither sized nor
     * written.
     */
    public Long sequenceNumber;   // field 1, int64
    public String label;          // field 2, string
    private Integer priority;     // field 3, int32
    /**
     * Repeated fields start as empty arrays; mergeFrom swaps in new, longer arrays instead of
     * editing them in place.
     */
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
        // Scalars compare null-safely: both null counts as equal and exactly one null as
        // different. Repeated fields go through ArrayUtil.arrayEquals.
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
        // A null unknown-field set and an empty one count as equal, so a parsed record without
        // extras equals a fresh one; hashCode maps both cases to 0 to stay consistent with this.
        if (this.unknownFields == null || this.unknownFields.isEmpty()) {
            return other.unknownFields == null || other.unknownFields.isEmpty();
        }
        return this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public final int hashCode() {
        final int PRIME = 31;
        // The seed mixes in the class name, so the hash depends on the type as well as the values;
        // each field then folds in as result * 31 + fieldHash, with 0 for null.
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
        // Begins from the base class's size and adds each present field; this must stay in step
        // with writeTo, which skips the same nulls in the same order.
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
        // Null elements inside a repeated array are skipped here and in writeTo alike; each
        // present element adds computeMessageSize for field 4.
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                ConfigEntry element = this.entries[i];
                if (element != null) {
                    size += CodedWriter.computeMessageSize(4, element);
                }
            }
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                FilterOptions item = this.items[i];
                if (item != null) {
                    size += CodedWriter.computeMessageSize(5, item);
                }
            }
        }
        if (this.children != null && this.children.length > 0) {
            for (int i = 0; i < this.children.length; i++) {
                ExtendedMessage child = this.children[i];
                if (child != null) {
                    size += CodedWriter.computeMessageSize(6, child);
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
        // Each tag is (field number << 3) | wire type: 8, 24 and 64 are the varint fields 1, 3 and
        // 8, while 18, 34, 42, 50 and 58 are the length-delimited fields 2, 4, 5, 6 and 7.
        int arrayLen;
        while (true) {
            int tag = codedReader.readTag();
            switch (tag) {
                // Tag 0 marks the end of input, and the record merged so far is returned.
                case 0:
                    return this;
                case 8:
                    // A later occurrence of a scalar field overwrites the earlier value, whereas
                    // repeated fields append.
                    this.sequenceNumber = codedReader.readInt64();
                    break;
                case 18:
                    this.label = codedReader.readString();
                    break;
                case 24:
                    this.priority = codedReader.readInt32();
                    break;
                case 34:
                    // WireFormat.getRepeatedFieldCount gives arrayLen, the run of field-4
                    // elements; the new array holds the old entries plus that many slots, so
                    // merging adds to existing entries instead of replacing them.
                    arrayLen = WireFormat.getRepeatedFieldCount(codedReader, 34);
                    int entryIndex = this.entries == null ? 0 : this.entries.length;
                    ConfigEntry[] newEntries = new ConfigEntry[entryIndex + arrayLen];
                    if (entryIndex != 0) {
                        System.arraycopy(this.entries, 0, newEntries, 0, entryIndex);
                    }
                    // Every element but the last is read here, followed by readTag to consume the
                    // next element's tag. The last element is read after the loop with no tag
                    // read, so the outer loop's readTag sees the following field. Example: 2
                    // existing entries and arrayLen 3 give a 5-slot array; the loop fills indices
                    // 2 and 3, and index 4 is filled below.
                    while (entryIndex < newEntries.length - 1) {
                        newEntries[entryIndex] = new ConfigEntry();
                        codedReader.readMessage(newEntries[entryIndex]);
                        codedReader.readTag();
                        entryIndex++;
                    }
                    newEntries[entryIndex] = new ConfigEntry();
                    codedReader.readMessage(newEntries[entryIndex]);
                    this.entries = newEntries;
                    break;
                case 42:
                    // Same append scheme as field 4, applied to FilterOptions under tag 42.
                    arrayLen = WireFormat.getRepeatedFieldCount(codedReader, 42);
                    int itemIndex = this.items == null ? 0 : this.items.length;
                    FilterOptions[] newItems = new FilterOptions[itemIndex + arrayLen];
                    if (itemIndex != 0) {
                        System.arraycopy(this.items, 0, newItems, 0, itemIndex);
                    }
                    while (itemIndex < newItems.length - 1) {
                        newItems[itemIndex] = new FilterOptions();
                        codedReader.readMessage(newItems[itemIndex]);
                        codedReader.readTag();
                        itemIndex++;
                    }
                    newItems[itemIndex] = new FilterOptions();
                    codedReader.readMessage(newItems[itemIndex]);
                    this.items = newItems;
                    break;
                case 50:
                    // Same append scheme again, applied to ExtendedMessage children under tag 50.
                    arrayLen = WireFormat.getRepeatedFieldCount(codedReader, 50);
                    int childIndex = this.children == null ? 0 : this.children.length;
                    ExtendedMessage[] newChildren = new ExtendedMessage[childIndex + arrayLen];
                    if (childIndex != 0) {
                        System.arraycopy(this.children, 0, newChildren, 0, childIndex);
                    }
                    while (childIndex < newChildren.length - 1) {
                        newChildren[childIndex] = new ExtendedMessage();
                        codedReader.readMessage(newChildren[childIndex]);
                        codedReader.readTag();
                        childIndex++;
                    }
                    newChildren[childIndex] = new ExtendedMessage();
                    codedReader.readMessage(newChildren[childIndex]);
                    this.children = newChildren;
                    break;
                case 58:
                    this.comment = codedReader.readString();
                    break;
                case 64:
                    // The bool is boxed so its presence is recorded even when the value is false.
                    this.enabled = Boolean.valueOf(codedReader.readBool());
                    break;
                default:
                    // Tags not handled above go to the base class; when it returns false, parsing
                    // stops and the partly merged record is returned.
                    if (!super.parseUnknownField(codedReader, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedWriter codedWriter) throws IOFailure {
        // Writes present fields in ascending field number, the order computeSerializedSize
        // assumes, and the base class writes its own data last.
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
            for (int i = 0; i < this.items.length; i++) {
                FilterOptions item = this.items[i];
                if (item != null) {
                    codedWriter.writeMessage(5, item);
                }
            }
        }
        if (this.children != null && this.children.length > 0) {
            for (int i = 0; i < this.children.length; i++) {
                ExtendedMessage child = this.children[i];
                if (child != null) {
                    codedWriter.writeMessage(6, child);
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
