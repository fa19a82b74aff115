/*
 * Holds four repeated fields, two long arrays and two arrays of sub-messages, and converts them to
 * and from a protobuf-style wire encoding. mergeFrom appends rather than replaces: each case grows
 * the current array by the number of values it finds and copies the old entries in front. The long
 * fields are accepted both with one tag per value and in packed form. writeTo always emits them
 * with one tag per value, and getSerializedSize counts bytes the same way; both skip null message
 * slots. equals and hashCode go through ArrayUtil over the four arrays.
 */
package int_.int_.package_.package_.class_.proto;

import java.io.IOException;

public final class Packed extends MessageBase<Packed> {

    public long[] ids;
    public long[] offsets;
    public Item[] items;
    public IntLongArrayMessage[] options;

    public Packed() {
        super();
        // Fields start as shared empty arrays rather than null, so the first merge finds a length
        // of 0 and copies nothing.
        this.ids = WireFormat.EMPTY_LONGS;
        this.offsets = WireFormat.EMPTY_LONGS;
        this.items = Item.getEmptyArray();
        this.options = IntLongArrayMessage.getCachedInstances();
        this.unknownFields = null;
        this.memoizedSize = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Packed)) {
            return false;
        }
        Packed other = (Packed) obj;
        if (!ArrayUtil.equalsLongs(this.ids, other.ids)) {
            return false;
        }
        if (!ArrayUtil.equalsLongs(this.offsets, other.offsets)) {
            return false;
        }
        if (!ArrayUtil.equalsObjects(this.items, other.items)) {
            return false;
        }
        if (!ArrayUtil.equalsObjects(this.options, other.options)) {
            return false;
        }
        // Null and empty unknown-field sets compare equal; non-empty ones must equal the other
        // side's.
        UnknownFieldSet unknownFields = this.unknownFields;
        if (unknownFields != null && !unknownFields.isEmpty()) {
            return this.unknownFields.equals(other.unknownFields);
        }
        unknownFields = other.unknownFields;
        return (unknownFields == null || unknownFields.isEmpty());
    }

    @Override
    public final int hashCode() {
        int hash = Packed.class.getName().hashCode();
        hash = 31 * (hash + 527);
        hash = 31 * (hash + ArrayUtil.hashLongs(this.ids));
        hash = 31 * (hash + ArrayUtil.hashLongs(this.offsets));
        hash = 31 * (hash + ArrayUtil.hashObjects(this.items));
        hash = 31 * (hash + ArrayUtil.hashObjects(this.options));
        UnknownFieldSet unknownFields = this.unknownFields;
        return hash + (unknownFields != null && !unknownFields.isEmpty() ? this.unknownFields.hashCode() : 0);
    }

    @Override
    protected final int getSerializedSize() {
        int size = super.getSerializedSize();
        {
            if (this.ids != null && this.ids.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.ids.length; ++i) {
                    dataSize += CodedWriter.computeInt64SizeNoTag(this.ids[i]);
                }
                // Each element costs its varint size plus one tag byte, since the field-1 tag 8
                // fits in one byte; ids {5, 300} take 1 + 2 data bytes, giving 3 + 2 = 5.
                size += dataSize + this.ids.length * 1;
            }
        };
        {
            if (this.offsets != null && this.offsets.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.offsets.length; ++i) {
                    dataSize += CodedWriter.computeInt64SizeNoTag(this.offsets[i]);
                }
                // Counted the same way as ids; the field-2 tag 16 also fits in one byte.
                size += dataSize + this.offsets.length * 1;
            }
        };
        {
            if (this.items != null && this.items.length > 0) {
                for (int i = 0; i < this.items.length; ++i) {
                    final Item element = this.items[i];
                    // Null slots are skipped here and in writeTo, so the size stays in step with
                    // what is written.
                    if (element != null) {
                        size += CodedWriter.computeMessageSize(3, element);
                    }
                }
            }
        };
        {
            if (this.options != null && this.options.length > 0) {
                for (int i = 0; i < this.options.length; ++i) {
                    final IntLongArrayMessage element = this.options[i];
                    if (element != null) {
                        size += CodedWriter.computeMessageSize(4, element);
                    }
                }
            }
        };
        return size;
    }

    @Override
    public final Message2 mergeFrom(CodedReader input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {

                case 0:
                    return this;

                case 8: {
                    // arrayLength is how many values the loop below reads for this run of field-1
                    // entries; the new array holds them after the existing ids.
                    final int arrayLength = WireFormat.countRepeatedField(input,
                        8);
                    int index = 0;
                    long[] array = this.ids;
                    if (array == null) {
                        index = 0;
                    }
                    else {
                        index = array.length;
                    }
                    array = new long[index + arrayLength];
                    if (index != 0) {
                        System.arraycopy(this.ids, 0, array, 0, index);
                    }
                    // A tag is read between values but not after the last, so the outer readTag
                    // sees the next field. With 2 existing ids and arrayLength 3, slots 0-1 are
                    // copied, slots 2 and 3 are each read with a tag after them, and slot 4 is
                    // read after the loop.
                    while (index < array.length - 1) {
                        array[index] = input.readInt64();
                        input.readTag();
                        index += 1;
                    }
                    array[index] = input.readInt64();
                    this.ids = array;
                    continue;
                }

                // packed encoding of field 1
                case 10: {
                    // The packed payload is a length prefix followed by varints; pushLimit
                    // confines reads to that many bytes, and the old limit it returns is restored
                    // by popLimit at the end.
                    final int length = input.readInt32();
                    final int limit = input.pushLimit(length);
                    final int p = input.getPosition();
                    // A first pass only counts the values so the array can be sized exactly, then
                    // rewind(p) returns to read them into place; a 3-value payload on top of 2
                    // existing ids gives 5 slots, and slots 2-4 are filled.
                    int arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt64();
                        ++arrayLength;
                    }
                    input.rewind(p);
                    int a = 0;
                    long[] array;
                    if (this.ids == null) {
                        a = 0;
                    }
                    else {
                        a = this.ids.length;
                    }
                    array = new long[arrayLength + a];
                    if (a != 0) {
                        System.arraycopy(this.ids, 0, array, 0, a);
                    }
                    // Packed values have no tag between them, so every slot is read the same way.
                    while (a < array.length) {
                        array[a] = input.readInt64();
                        ++a;
                    }
                    this.ids = array;
                    input.popLimit(limit);
                    continue;
                }

                // Tag 16 is field 2 with one value per tag, handled like tag 8 but appending to
                // offsets.
                case 16: {
                    final int arrayLength = WireFormat.countRepeatedField(input,
                        16);
                    int index = 0;
                    long[] array = this.offsets;
                    if (array == null) {
                        index = 0;
                    }
                    else {
                        index = array.length;
                    }
                    array = new long[index + arrayLength];
                    if (index != 0) {
                        System.arraycopy(this.offsets, 0, array, 0, index);
                    }
                    while (index < array.length - 1) {
                        array[index] = input.readInt64();
                        input.readTag();
                        index += 1;
                    }
                    array[index] = input.readInt64();
                    this.offsets = array;
                    continue;
                }

                // packed encoding of field 2
                case 18: {
                    // Same two-pass packed read as tag 10, appending to offsets instead.
                    final int length = input.readInt32();
                    final int limit = input.pushLimit(length);
                    final int p = input.getPosition();
                    int arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt64();
                        ++arrayLength;
                    }
                    input.rewind(p);
                    int a = 0;
                    long[] array;
                    if (this.offsets == null) {
                        a = 0;
                    }
                    else {
                        a = this.offsets.length;
                    }
                    array = new long[arrayLength + a];
                    if (a != 0) {
                        System.arraycopy(this.offsets, 0, array, 0, a);
                    }
                    while (a < array.length) {
                        array[a] = input.readInt64();
                        ++a;
                    }
                    this.offsets = array;
                    input.popLimit(limit);
                    continue;
                }

                // Tag 26 is field 3, one length-delimited Item per tag; each slot gets a fresh
                // Item for readMessage to fill, with the same tag-between-entries pattern as the
                // long fields.
                case 26: {
                    final int arrayLength = WireFormat.countRepeatedField(input,
                        26);
                    int index = 0;
                    Item[] array = this.items;
                    if (array == null) {
                        index = 0;
                    }
                    else {
                        index = array.length;
                    }
                    array = new Item[index + arrayLength];
                    if (index != 0) {
                        System.arraycopy(this.items, 0, array, 0, index);
                    }
                    while (index < array.length - 1) {
                        array[index] = new Item();
                        input.readMessage(array[index]);
                        input.readTag();
                        index += 1;
                    }
                    array[index] = new Item();
                    input.readMessage(array[index]);
                    this.items = array;
                    continue;
                }

                // Tag 34 is field 4, read the same way into new IntLongArrayMessage instances
                // appended to options.
                case 34: {
                    final int arrayLength = WireFormat.countRepeatedField(input,
                        34);
                    int index = 0;
                    IntLongArrayMessage[] array = this.options;
                    if (array == null) {
                        index = 0;
                    }
                    else {
                        index = array.length;
                    }
                    array = new IntLongArrayMessage[index + arrayLength];
                    if (index != 0) {
                        System.arraycopy(this.options, 0, array, 0, index);
                    }
                    while (index < array.length - 1) {
                        array[index] = new IntLongArrayMessage();
                        input.readMessage(array[index]);
                        input.readTag();
                        index += 1;
                    }
                    array[index] = new IntLongArrayMessage();
                    input.readMessage(array[index]);
                    this.options = array;
                    continue;
                }

                // Unrecognised tags go to the base class; a false result stops parsing and returns
                // this as merged so far.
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
        // Writes one tag per value, which matches the one tag byte per element that
        // getSerializedSize adds.
        if (this.ids != null && this.ids.length > 0) {
            for (int i = 0; i < this.ids.length; ++i) {
                output.writeInt64(1, this.ids[i]);
            }
        }
        if (this.offsets != null && this.offsets.length > 0) {
            for (int i = 0; i < this.offsets.length; ++i) {
                output.writeInt64(2, this.offsets[i]);
            }
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; ++i) {
                final Item element = this.items[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        if (this.options != null && this.options.length > 0) {
            for (int i = 0; i < this.options.length; ++i) {
                final IntLongArrayMessage element = this.options[i];
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
        super.writeTo(output);
    }

}
