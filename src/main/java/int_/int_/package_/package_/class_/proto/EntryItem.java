/*
 * Protocol buffer message with repeated Sample entries (field 1), a label (field 2), int64 start
 * and end (fields 3 and 4) and an int32 priority (field 5). Scalars use null for absent, while
 * entries starts as the shared empty array from Sample.emptyArray. mergeFrom overwrites the
 * scalars that appear on the wire and appends incoming entries after the existing ones.
 * getSerializedSize and writeTo walk the same fields in the same order.
 */
package int_.int_.package_.package_.class_.proto;

import java.io.IOException;

public final class EntryItem extends ProtoMessage<EntryItem> {

    /**
     * Volatile, so a thread that sees this non-null outside the lock also sees the finished array.
     */
    private static volatile EntryItem[] cachedEmpty;

    public Sample[] entries;
    public String label;
    public Long start;
    public Long end;
    public Integer priority;

    /**
     * The second null check inside the lock stops two racing threads from each creating an array,
     * so callers share one instance.
     */
    public static EntryItem[] emptyArray() {
        if (cachedEmpty == null) {
            synchronized (Internal.lock) {
                if (cachedEmpty == null) {
                    cachedEmpty = new EntryItem[0];
                }
            }
        }
        return cachedEmpty;
    }

    {
        // The default is an empty array rather than null, though getSerializedSize, writeTo and
        // mergeFrom also cope with null.
        entries = Sample.emptyArray();
        label = null;
        start = null;
        end = null;
        priority = null;
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EntryItem)) {
            return false;
        }
        final EntryItem m = (EntryItem) o;
        if (!Internal.equals(this.entries, m.entries)) {
            return false;
        }
        if (this.label == null) {
            if (m.label != null) {
                return false;
            }
        } else if (!this.label.equals(m.label)) {
            return false;
        }
        if (this.start == null) {
            if (m.start != null) {
                return false;
            }
        } else if (!this.start.equals(m.start)) {
            return false;
        }
        if (this.end == null) {
            if (m.end != null) {
                return false;
            }
        } else if (!this.end.equals(m.end)) {
            return false;
        }
        if (this.priority == null) {
            if (m.priority != null) {
                return false;
            }
        } else if (!this.priority.equals(m.priority)) {
            return false;
        }
        // A null and an empty unknown-field set count as equal, matching hashCode, which adds 0
        // for both.
        if (unknownFields == null || unknownFields.isEmpty()) {
            return m.unknownFields == null || m.unknownFields.isEmpty();
        } else {
            return this.unknownFields.equals(m.unknownFields);
        }
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = (31 * result) + (EntryItem.class.getName().hashCode());
        result = (31 * result) + Internal.hash(this.entries);
        result = (31 * result) + ((this.label == null) ? 0 : this.label.hashCode());
        result = (31 * result) + ((this.start == null) ? 0 : this.start.hashCode());
        result = (31 * result) + ((this.end == null) ? 0 : this.end.hashCode());
        result = (31 * result) + ((this.priority == null) ? 0 : this.priority.hashCode());
        result = (31 * result) + ((unknownFields == null || unknownFields.isEmpty()) ? 0 : unknownFields.hashCode());
        return result;
    }

    @Override
    protected final int getSerializedSize() {
        int size = super.getSerializedSize();
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                final Sample element = this.entries[i];
                // Null slots add no bytes here, just as writeTo emits nothing for them, so the
                // size and the output agree.
                if (element != null) {
                    size += CodedWriter.computeMessageSize(1, element);
                }
            }
        }
        if (this.label != null) {
            size += CodedWriter.computeStringSize(2, this.label);
        }
        if (start != null) {
            size += CodedWriter.computeInt64Size(3, this.start);
        }
        if (end != null) {
            size += CodedWriter.computeInt64Size(4, this.end);
        }
        if (priority != null) {
            size += CodedWriter.computeInt32Size(5, this.priority.intValue());
        }
        return size;
    }

    @Override
    public final MessageBase mergeFrom(CodedReader reader) throws IOException {
        int index;
        while (true) {
            int count;
            int tag = reader.readTag();
            // 10 and 18 are fields 1 and 2 as length-delimited values (wire type 2). 24, 32 and 40
            // are fields 3 to 5 as varints (3<<3 = 24).
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // count is the length of the run of tag-10 records that begins with the
                    // current one, and the loop below reads exactly that many.
                    count = WireUtil.repeatedLength(reader, 10);
                    if (this.entries == null) {
                        index = 0;
                    } else {
                        index = this.entries.length;
                    }
                    // New entries go after the old ones. With 2 existing entries and count 3, the
                    // array has 5 slots: slots 0 and 1 are copied and slots 2 to 4 are parsed.
                    Sample[] entries = new Sample[(index + count)];
                    if (index != 0) {
                        System.arraycopy(this.entries, 0, entries, 0, index);
                    }
                    // Each record but the last is followed by reading and discarding the next tag,
                    // which is expected to be another 10. The last record is read without
                    // consuming a tag, so the outer readTag sees whatever follows the run.
                    while (index < entries.length - 1) {
                        entries[index] = new Sample();
                        reader.readMessage(entries[index]);
                        reader.readTag();
                        index++;
                    }
                    entries[index] = new Sample();
                    reader.readMessage(entries[index]);
                    // The field is replaced only after the whole run has parsed, so an exception
                    // midway leaves the old array in place.
                    this.entries = entries;
                    break;
                case 18:
                    this.label = reader.readString();
                    break;
                case 24:
                    this.start = reader.readInt64();
                    break;
                case 32:
                    this.end = reader.readInt64();
                    break;
                case 40:
                    this.priority = reader.readInt32();
                    break;
                default:
                    // When parseUnknownField returns false, parsing stops and the message is
                    // returned as it stands.
                    if (super.parseUnknownField(reader, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedWriter writer) throws WriteException {
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                final Sample element = this.entries[i];
                if (element != null) {
                    writer.writeMessage(1, element);
                }
            }
        }
        if (this.label != null) {
            writer.writeString(2, this.label);
        }
        if (this.start != null) {
            writer.writeInt64(3, this.start);
        }
        if (this.end != null) {
            writer.writeInt64(4, this.end);
        }
        if (this.priority != null) {
            writer.writeInt32(5, this.priority.intValue());
        }
        super.writeTo(writer);
    }
}
