/*
 * Holds one settings message made of many optional scalar and string fields, three repeated
 * message arrays, a repeated int array and a nested RolloutConfig, and converts it to and from
 * protobuf wire format. Every boxed field uses null for "absent". computeSerializedSize and
 * writeTo skip null fields and visit the fields in the same ascending field-number order, so the
 * counted size matches the bytes written. mergeFrom reads tags until it sees 0 or the base class
 * declines an unknown tag. It overwrites scalars, appends to arrays and merges metadata into any
 * value already held. equals and hashCode cover every declared field plus unknownFields, and both
 * treat a null and an empty unknown-field set alike.
 */
package int_.int_.package_.package_.class_.proto;

import java.io.IOException;

/**
 * The class is final, so the instanceof test in equals also proves the exact type. Its fields are
 * public or private instance state mutated in place, with the inherited unknownFields and
 * cachedSize set up by the constructor.
 */
public final class SettingsMessage extends MessageBase<SettingsMessage> {
    /**
     * Null means not present: the serializer emits nothing for a null field, equals tells null
     * apart from any value, and hashCode folds null in as 0. revision is field 1, read on tag 8 (1
     * << 3 | 0, a varint).
     */
    public Integer revision = null;
    /**
     * Repeated message fields start as shared zero-length arrays rather than null, yet every loop
     * over them also accepts a null array, and null elements are skipped both when sizing and when
     * writing.
     */
    public EntryItem[] entries = EntryItem.emptyArray();
    public GroupItem[] groups = GroupItem.getEmptyArray();
    public Long startTime = null;
    public Long endTime = null;
    public Long flags = null;
    /**
     * limit is declared beside offset but carries field number 26, so it is sized and written
     * after url rather than after flags.
     */
    public Long limit = null;
    public Long offset = null;
    public String title = null;
    public String description = null;
    public String label = null;
    public String summary = null;
    public Integer priority = null;
    public String owner = null;
    public String source = null;
    /**
     * target is field 16; no field here uses 15, so its tag 130 (16 << 3 | 2) follows source's 114
     * directly.
     */
    public String target = null;
    public Long sizeBytes = null;
    public Long bitrate = null;
    public String mimeType = null;
    /**
     * enabled is field 20, a one-byte varint boolean read on tag 160.
     */
    public Boolean enabled = null;
    public String locale = null;
    public Long createdAt = null;
    public Integer retryCount = null;
    public String path = null;
    public String url = null;
    public Boolean visible = null;
    /**
     * items is field 29, a repeated Envelope read on tag 234 and written once per non-null
     * element.
     */
    public Envelope[] items = Envelope.getEmptyArray();
    public String checksum = null;
    public Integer width = null;
    /**
     * height, depth, hash and size are private, so within this class only mergeFrom sets them, yet
     * equals, hashCode and both writers treat them exactly like the public fields.
     */
    private Integer height = null;
    private Integer depth = null;
    public String encoding = null;
    public Long lastModified = null;
    public Long expiresAt = null;
    public String parentId = null;
    private String hash = null;
    public Integer version = null;
    public String note = null;
    /**
     * metadata is field 44; unlike the other message fields it is parsed with
     * RolloutConfig.parser(), sized with LiteCodedWriter and written with writeMessageField.
     */
    public RolloutConfig metadata = null;
    /**
     * ids is field 45; writeTo emits it unpacked, one tag per value, while mergeFrom accepts both
     * the unpacked tag 360 and the packed tag 362.
     */
    public int[] ids = WireFormat.EMPTY_INTS;
    /**
     * The name size is reused by a local in computeSerializedSize, which is why that method
     * reaches this field as this.size.
     */
    private Long size = null;

    /**
     * A new message has no unknown fields and a cachedSize of -1; every other field keeps its
     * declared default of null or an empty array.
     */
    public SettingsMessage() {
        unknownFields = null;
        cachedSize = -1;
    }

    /**
     * volatile makes the array written inside the lock visible to threads that read it without
     * locking in the first null check.
     */
    private volatile static SettingsMessage[] cachedInstances;
    /**
     * Returns one zero-length array shared by every caller; an array of length zero has no slots
     * that could be changed, so handing out the same instance needs no copying.
     */
    public static SettingsMessage[] emptyArray() {
        // Lazily initializes the empty array
        if (cachedInstances == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating their own array.
            synchronized (ArrayUtil.LOCK) {
                if (cachedInstances == null) {
                    cachedInstances = new SettingsMessage[0];
                }
            }
        }
        return cachedInstances;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch, so the
     * cheap early fields decide most unequal pairs.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SettingsMessage)) {
            return false;
        }
        // Reading other's private fields such as height and hash directly is allowed because both
        // objects are of this class.
        SettingsMessage other = (SettingsMessage) o;
        // Every boxed field follows one pattern: both null is equal, exactly one null is not,
        // otherwise the wrapper's equals decides, so Integer 5 matches Integer 5 but null never
        // matches 0.
        if (revision == null) {
            if (other.revision != null) {
                return false;
            }
        } else if (!revision.equals(other.revision)) {
            return false;
        }
        // Arrays go through ArrayUtil helpers rather than ==; any change to how an array field is
        // compared here needs the matching change in hashCode.
        if (!ArrayUtil.arraysEqual(entries, other.entries)) {
            return false;
        }
        if (!ArrayUtil.arraysEqual(groups, other.groups)) {
            return false;
        }
        if (startTime == null) {
            if (other.startTime != null) {
                return false;
            }
        } else if (!startTime.equals(other.startTime)) {
            return false;
        }
        if (endTime == null) {
            if (other.endTime != null) {
                return false;
            }
        } else if (!endTime.equals(other.endTime)) {
            return false;
        }
        if (flags == null) {
            if (other.flags != null) {
                return false;
            }
        } else if (!flags.equals(other.flags)) {
            return false;
        }
        if (limit == null) {
            if (other.limit != null) {
                return false;
            }
        } else if (!limit.equals(other.limit)) {
            return false;
        }
        if (offset == null) {
            if (other.offset != null) {
                return false;
            }
        } else if (!offset.equals(other.offset)) {
            return false;
        }
        if (title == null) {
            if (other.title != null) {
                return false;
            }
        } else if (!title.equals(other.title)) {
            return false;
        }
        if (description == null) {
            if (other.description != null) {
                return false;
            }
        } else if (!description.equals(other.description)) {
            return false;
        }
        if (label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!label.equals(other.label)) {
            return false;
        }
        if (summary == null) {
            if (other.summary != null) {
                return false;
            }
        } else if (!summary.equals(other.summary)) {
            return false;
        }
        if (priority == null) {
            if (other.priority != null) {
                return false;
            }
        } else if (!priority.equals(other.priority)) {
            return false;
        }
        if (owner == null) {
            if (other.owner != null) {
                return false;
            }
        } else if (!owner.equals(other.owner)) {
            return false;
        }
        if (source == null) {
            if (other.source != null) {
                return false;
            }
        } else if (!source.equals(other.source)) {
            return false;
        }
        if (target == null) {
            if (other.target != null) {
                return false;
            }
        } else if (!target.equals(other.target)) {
            return false;
        }
        if (sizeBytes == null) {
            if (other.sizeBytes != null) {
                return false;
            }
        } else if (!sizeBytes.equals(other.sizeBytes)) {
            return false;
        }
        if (bitrate == null) {
            if (other.bitrate != null) {
                return false;
            }
        } else if (!bitrate.equals(other.bitrate)) {
            return false;
        }
        if (mimeType == null) {
            if (other.mimeType != null) {
                return false;
            }
        } else if (!mimeType.equals(other.mimeType)) {
            return false;
        }
        if (enabled == null) {
            if (other.enabled != null) {
                return false;
            }
        } else if (!enabled.equals(other.enabled)) {
            return false;
        }
        if (locale == null) {
            if (other.locale != null) {
                return false;
            }
        } else if (!locale.equals(other.locale)) {
            return false;
        }
        if (createdAt == null) {
            if (other.createdAt != null) {
                return false;
            }
        } else if (!createdAt.equals(other.createdAt)) {
            return false;
        }
        if (retryCount == null) {
            if (other.retryCount != null) {
                return false;
            }
        } else if (!retryCount.equals(other.retryCount)) {
            return false;
        }
        if (path == null) {
            if (other.path != null) {
                return false;
            }
        } else if (!path.equals(other.path)) {
            return false;
        }
        if (url == null) {
            if (other.url != null) {
                return false;
            }
        } else if (!url.equals(other.url)) {
            return false;
        }
        if (visible == null) {
            if (other.visible != null) {
                return false;
            }
        } else if (!visible.equals(other.visible)) {
            return false;
        }
        if (!ArrayUtil.arraysEqual(items, other.items)) {
            return false;
        }
        if (checksum == null) {
            if (other.checksum != null) {
                return false;
            }
        } else if (!checksum.equals(other.checksum)) {
            return false;
        }
        if (width == null) {
            if (other.width != null) {
                return false;
            }
        } else if (!width.equals(other.width)) {
            return false;
        }
        if (height == null) {
            if (other.height != null) {
                return false;
            }
        } else if (!height.equals(other.height)) {
            return false;
        }
        if (depth == null) {
            if (other.depth != null) {
                return false;
            }
        } else if (!depth.equals(other.depth)) {
            return false;
        }
        if (encoding == null) {
            if (other.encoding != null) {
                return false;
            }
        } else if (!encoding.equals(other.encoding)) {
            return false;
        }
        if (lastModified == null) {
            if (other.lastModified != null) {
                return false;
            }
        } else if (!lastModified.equals(other.lastModified)) {
            return false;
        }
        if (expiresAt == null) {
            if (other.expiresAt != null) {
                return false;
            }
        } else if (!expiresAt.equals(other.expiresAt)) {
            return false;
        }
        if (parentId == null) {
            if (other.parentId != null) {
                return false;
            }
        } else if (!parentId.equals(other.parentId)) {
            return false;
        }
        if (hash == null) {
            if (other.hash != null) {
                return false;
            }
        } else if (!hash.equals(other.hash)) {
            return false;
        }
        if (version == null) {
            if (other.version != null) {
                return false;
            }
        } else if (!version.equals(other.version)) {
            return false;
        }
        if (note == null) {
            if (other.note != null) {
                return false;
            }
        } else if (!note.equals(other.note)) {
            return false;
        }
        // metadata equality is left to RolloutConfig.equals once both sides are known to be
        // non-null.
        if (metadata == null) {
            if (other.metadata != null) {
                return false;
            }
        } else if (!metadata.equals(other.metadata)) {
            return false;
        }
        // ids is a primitive int array, so it uses the int-specific helper instead of the
        // object-array one.
        if (!ArrayUtil.intArraysEqual(ids, other.ids)) {
            return false;
        }
        if (size == null) {
            if (other.size != null) {
                return false;
            }
        } else if (!size.equals(other.size)) {
            return false;
        }
        // A null set and an empty set count as the same, so a message that never stored unknown
        // data equals one whose set exists but is empty; hashCode gives both 0 to match.
        if (unknownFields == null || unknownFields.isEmpty()) {
            return (other.unknownFields == null || other.unknownFields.isEmpty());
        } else {
            return unknownFields.equals(other.unknownFields);
        }
    }
    /**
     * Folds each field in as h = 31 * h + part, in the same order equals checks them, with null
     * contributing 0. A field added to equals but not here would let equal messages hash
     * differently.
     */
    @Override
    public final int hashCode() {
        // Seeding with the class name means a message with every field null still hashes to a
        // value tied to this class rather than to a bare constant.
        int h = 31 * 17 + SettingsMessage.class.getName().hashCode();
        h = 31 * h + (revision == null ? 0 : revision.hashCode());
        h = 31 * h + ArrayUtil.arrayHashCode(entries);
        h = 31 * h + ArrayUtil.arrayHashCode(groups);
        h = 31 * h + (startTime == null ? 0 : startTime.hashCode());
        h = 31 * h + (endTime == null ? 0 : endTime.hashCode());
        h = 31 * h + (flags == null ? 0 : flags.hashCode());
        h = 31 * h + (limit == null ? 0 : limit.hashCode());
        h = 31 * h + (offset == null ? 0 : offset.hashCode());
        h = 31 * h + (title == null ? 0 : title.hashCode());
        h = 31 * h + (description == null ? 0 : description.hashCode());
        h = 31 * h + (label == null ? 0 : label.hashCode());
        h = 31 * h + (summary == null ? 0 : summary.hashCode());
        h = 31 * h + (priority == null ? 0 : priority.hashCode());
        h = 31 * h + (owner == null ? 0 : owner.hashCode());
        h = 31 * h + (source == null ? 0 : source.hashCode());
        h = 31 * h + (target == null ? 0 : target.hashCode());
        h = 31 * h + (sizeBytes == null ? 0 : sizeBytes.hashCode());
        h = 31 * h + (bitrate == null ? 0 : bitrate.hashCode());
        h = 31 * h + (mimeType == null ? 0 : mimeType.hashCode());
        h = 31 * h + (enabled == null ? 0 : enabled.hashCode());
        h = 31 * h + (locale == null ? 0 : locale.hashCode());
        h = 31 * h + (createdAt == null ? 0 : createdAt.hashCode());
        h = 31 * h + (retryCount == null ? 0 : retryCount.hashCode());
        h = 31 * h + (path == null ? 0 : path.hashCode());
        h = 31 * h + (url == null ? 0 : url.hashCode());
        h = 31 * h + (visible == null ? 0 : visible.hashCode());
        h = 31 * h + ArrayUtil.arrayHashCode(items);
        h = 31 * h + (checksum == null ? 0 : checksum.hashCode());
        h = 31 * h + (width == null ? 0 : width.hashCode());
        h = 31 * h + (height == null ? 0 : height.hashCode());
        h = 31 * h + (depth == null ? 0 : depth.hashCode());
        h = 31 * h + (encoding == null ? 0 : encoding.hashCode());
        h = 31 * h + (lastModified == null ? 0 : lastModified.hashCode());
        h = 31 * h + (expiresAt == null ? 0 : expiresAt.hashCode());
        h = 31 * h + (parentId == null ? 0 : parentId.hashCode());
        h = 31 * h + (hash == null ? 0 : hash.hashCode());
        h = 31 * h + (version == null ? 0 : version.hashCode());
        h = 31 * h + (note == null ? 0 : note.hashCode());
        h = 31 * h + (metadata == null ? 0 : metadata.hashCode());
        h = 31 * h + ArrayUtil.intArrayHashCode(ids);
        h = 31 * h + (size == null ? 0 : size.hashCode());
        h = 31 * h + ((unknownFields == null || unknownFields.isEmpty()) ? 0 : unknownFields.hashCode());
        return h;
    }

    /**
     * Adds up the encoded length of every present field, using the same field numbers and the same
     * skip rules as writeTo. If a field is added to one method and not the other, the counted size
     * and the bytes written will disagree.
     */
    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class's share; this local shadows the size field for the rest of
        // the method.
        int size = super.computeSerializedSize();
        if (revision != null) {
            // Each computeXxxSize call covers both tag and value; for example revision = 1 costs
            // one tag byte plus one value byte, 2 in all, under standard varint encoding.
            size += CodedWriter.computeInt32Size(1, revision);
        }
        // Each non-null element is counted as its own field-2 entry with its own tag, mirroring
        // writeTo, which writes one writeMessage call per non-null element.
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                EntryItem _value = entries[i];
                if (_value != null) {
                    size += CodedWriter.computeMessageSize(2, _value);
                }
            }
        }
        if (groups != null && groups.length > 0) {
            for (int i = 0; i < groups.length; i++) {
                GroupItem _value = groups[i];
                if (_value != null) {
                    size += CodedWriter.computeMessageSize(3, _value);
                }
            }
        }
        if (startTime != null) {
            size += CodedWriter.computeInt64Size(4, startTime);
        }
        if (endTime != null) {
            size += CodedWriter.computeInt64Size(5, endTime);
        }
        if (flags != null) {
            size += CodedWriter.computeInt64Size(6, flags);
        }
        if (offset != null) {
            size += CodedWriter.computeInt64Size(7, offset);
        }
        if (title != null) {
            size += CodedWriter.computeStringSize(8, title);
        }
        if (description != null) {
            size += CodedWriter.computeStringSize(9, description);
        }
        if (label != null) {
            size += CodedWriter.computeStringSize(10, label);
        }
        if (summary != null) {
            size += CodedWriter.computeStringSize(11, summary);
        }
        if (priority != null) {
            size += CodedWriter.computeInt32Size(12, priority);
        }
        if (owner != null) {
            size += CodedWriter.computeStringSize(13, owner);
        }
        if (source != null) {
            size += CodedWriter.computeStringSize(14, source);
        }
        if (target != null) {
            size += CodedWriter.computeStringSize(16, target);
        }
        if (sizeBytes != null) {
            size += CodedWriter.computeInt64Size(17, sizeBytes);
        }
        if (bitrate != null) {
            size += CodedWriter.computeInt64Size(18, bitrate);
        }
        if (mimeType != null) {
            size += CodedWriter.computeStringSize(19, mimeType);
        }
        if (enabled != null) {
            // tag plus one byte for the boolean value
            size += CodedWriter.computeTagSize(20) + 1;
        }
        if (locale != null) {
            size += CodedWriter.computeStringSize(21, locale);
        }
        if (createdAt != null) {
            size += CodedWriter.computeInt64Size(22, createdAt);
        }
        if (retryCount != null) {
            size += CodedWriter.computeInt32Size(23, retryCount);
        }
        if (path != null) {
            size += CodedWriter.computeStringSize(24, path);
        }
        if (url != null) {
            size += CodedWriter.computeStringSize(25, url);
        }
        if (limit != null) {
            size += CodedWriter.computeInt64Size(26, limit);
        }
        if (visible != null) {
            // Like enabled, a boolean costs its tag plus one byte; tag 224 (28 << 3) is at least
            // 128 and needs two varint bytes, so visible costs 3 bytes.
            size += CodedWriter.computeTagSize(28) + 1;
        }
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                Envelope _value = items[i];
                if (_value != null) {
                    size += CodedWriter.computeMessageSize(29, _value);
                }
            }
        }
        if (checksum != null) {
            size += CodedWriter.computeStringSize(30, checksum);
        }
        if (width != null) {
            size += CodedWriter.computeInt32Size(31, width);
        }
        if (height != null) {
            size += CodedWriter.computeInt32Size(32, height);
        }
        if (depth != null) {
            size += CodedWriter.computeInt32Size(33, depth);
        }
        if (encoding != null) {
            size += CodedWriter.computeStringSize(34, encoding);
        }
        if (lastModified != null) {
            size += CodedWriter.computeInt64Size(35, lastModified);
        }
        if (expiresAt != null) {
            size += CodedWriter.computeInt64Size(36, expiresAt);
        }
        if (parentId != null) {
            size += CodedWriter.computeStringSize(37, parentId);
        }
        if (hash != null) {
            size += CodedWriter.computeStringSize(38, hash);
        }
        if (version != null) {
            size += CodedWriter.computeInt32Size(39, version);
        }
        if (note != null) {
            size += CodedWriter.computeStringSize(41, note);
        }
        if (metadata != null) {
            // Sized through LiteCodedWriter, paired with writeMessageField in writeTo, since
            // metadata is a RolloutConfig rather than one of the other message types.
            size += LiteCodedWriter.computeMessageSize(44, metadata);
        }
        // Each id costs its varint length plus a 2-byte tag, because tag 360 (45 << 3) needs two
        // varint bytes. For ids {1, 300} that is 1 + 2 data bytes plus 4 tag bytes, 7 in all; a
        // negative int32 id takes 10 data bytes because it is sign-extended.
        if (ids != null && ids.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < ids.length; i++) {
                dataSize += CodedWriter.computeInt32SizeNoTag(ids[i]);
            }
            size += dataSize;
            size += 2 * ids.length;
        }
        // this.size names the field; the bare size here is the running total.
        if (this.size != null) {
            size += CodedWriter.computeInt64Size(46, this.size);
        }
        return size;
    }

    /**
     * Each tag is field number << 3 | wire type, with 0 for varints and 2 for length-delimited
     * data. Scalars take the last value seen, arrays grow by appending, and metadata merges. The
     * method returns this, so calling it on a message that already holds data extends that data
     * rather than resetting it.
     */
    @Override
    public final WireMessage mergeFrom(CodedReader input) throws IOException {
        

                


        while(true) {
            // Protobuf tags are never 0, so a 0 from readTag marks the end of the input or of the
            // current limit and ends the loop.
            int tag = input.readTag();
            switch(tag) {
                case 0: {
                    return this;
                }
                // default sits first, but Java still tries every numbered case before falling to
                // it.
                default: {
                    // The base class decides what to do with a tag not listed here; when it
                    // returns false, parsing stops and the message is returned as filled so far.
                    if (!super.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                
                // If tag 8 appears twice, the second revision overwrites the first.
                case 8: {
                    revision = Integer.valueOf(input.readInt32());

                    break;
                }
                // Tag 18 is field 2, length-delimited. The count is taken once for a run of this
                // tag, and the loop then reads that many EntryItem messages in a row.
                case 18: {
                    int arrayLength = WireFormat.getRepeatedFieldCount(input, tag);
                    // Existing entries are kept and the new ones appended: 2 already held plus a
                    // run of 3 gives a 5-slot array with the new messages at indices 2 to 4.
                    int i = entries == null ? 0 : entries.length;
                    EntryItem[] newArray = new EntryItem[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(entries, 0, newArray, 0, i);
                    }
                    // After each element except the last, readTag consumes the repeated tag in
                    // front of the next element. The tag after the last element is left for the
                    // outer loop to read.
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = new EntryItem();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new EntryItem();
                    input.readMessage(newArray[i]);
                    entries = newArray;
                    break;
                }

                // Tag 26 is field 3, length-delimited; groups grow by the same append-then-fill
                // steps as entries.
                case 26: {
                    int arrayLength = WireFormat.getRepeatedFieldCount(input, tag);
                    int i = groups == null ? 0 : groups.length;
                    GroupItem[] newArray = new GroupItem[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(groups, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = new GroupItem();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new GroupItem();
                    input.readMessage(newArray[i]);
                    groups = newArray;
                    break;
                }

                // Tag 32 is field 4 as a varint; readInt64 takes the full 64-bit value before it
                // is boxed.
                case 32: {
                    startTime = Long.valueOf(input.readInt64());

                    break;
                }
                case 40: {
                    endTime = Long.valueOf(input.readInt64());

                    break;
                }
                case 48: {
                    flags = Long.valueOf(input.readInt64());

                    break;
                }
                // Tag 56 is field 7, offset, which is sized and written right after flags.
                case 56: {
                    offset = Long.valueOf(input.readInt64());

                    break;
                }
                // Tag 66 (8 << 3 | 2) is title, a length-delimited string.
                case 66: {
                    title = input.readString();

                    break;
                }
                case 74: {
                    description = input.readString();

                    break;
                }
                case 82: {
                    label = input.readString();

                    break;
                }
                case 90: {
                    summary = input.readString();

                    break;
                }
                case 96: {
                    priority = Integer.valueOf(input.readInt32());

                    break;
                }
                case 106: {
                    owner = input.readString();

                    break;
                }
                case 114: {
                    source = input.readString();

                    break;
                }
                // Tag 130 is field 16; it needs two varint bytes on the wire, though readTag
                // returns it as a single int.
                case 130: {
                    target = input.readString();

                    break;
                }
                case 136: {
                    sizeBytes = Long.valueOf(input.readInt64());

                    break;
                }
                case 144: {
                    bitrate = Long.valueOf(input.readInt64());

                    break;
                }
                case 154: {
                    mimeType = input.readString();

                    break;
                }
                // Tag 160 is field 20 as a varint, read as a boolean.
                case 160: {
                    enabled = Boolean.valueOf(input.readBool());

                    break;
                }
                case 170: {
                    locale = input.readString();

                    break;
                }
                case 176: {
                    createdAt = Long.valueOf(input.readInt64());

                    break;
                }
                case 184: {
                    retryCount = Integer.valueOf(input.readInt32());

                    break;
                }
                case 194: {
                    path = input.readString();

                    break;
                }
                case 202: {
                    url = input.readString();

                    break;
                }
                // Tag 208 (26 << 3) is limit, the field declared next to offset.
                case 208: {
                    limit = Long.valueOf(input.readInt64());

                    break;
                }
                case 224: {
                    visible = Boolean.valueOf(input.readBool());

                    break;
                }
                // Tag 234 (29 << 3 | 2) fills items with Envelope messages by the same
                // run-and-append steps as entries.
                case 234: {
                    int arrayLength = WireFormat.getRepeatedFieldCount(input, tag);
                    int i = items == null ? 0 : items.length;
                    Envelope[] newArray = new Envelope[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(items, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = new Envelope();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new Envelope();
                    input.readMessage(newArray[i]);
                    items = newArray;
                    break;
                }

                case 242: {
                    checksum = input.readString();

                    break;
                }
                case 248: {
                    width = Integer.valueOf(input.readInt32());

                    break;
                }
                // Tag 256 is field 32, height; this and the other private fields are set only
                // here.
                case 256: {
                    height = Integer.valueOf(input.readInt32());

                    break;
                }
                case 264: {
                    depth = Integer.valueOf(input.readInt32());

                    break;
                }
                case 274: {
                    encoding = input.readString();

                    break;
                }
                case 280: {
                    lastModified = Long.valueOf(input.readInt64());

                    break;
                }
                case 288: {
                    expiresAt = Long.valueOf(input.readInt64());

                    break;
                }
                case 298: {
                    parentId = input.readString();

                    break;
                }
                case 306: {
                    hash = input.readString();

                    break;
                }
                case 312: {
                    version = Integer.valueOf(input.readInt32());

                    break;
                }
                // Tag 330 is field 41, note; no field here uses 40.
                case 330: {
                    note = input.readString();

                    break;
                }
                // Tag 354 is field 44, length-delimited. A second occurrence merges into the value
                // already held through a builder instead of replacing it, so fields set only in
                // the earlier copy survive.
                case 354: {
                    RolloutConfig message = input.readMessageWith(RolloutConfig.parser());
                    // Merge into the existing value, if any
                    if (metadata != null) {
                        // The merged result from build() is what gets stored back into metadata.
                        RolloutConfig.Builder builder = (RolloutConfig.Builder) metadata.toBuilder();
                        builder.mergeFrom(message);
                        message = (RolloutConfig) builder.build();
                    }
                    metadata = message;

                    break;
                }
                // Tag 360 is field 45 unpacked: one varint per tag, appended by the same run logic
                // as the message arrays, with readTag between values.
                case 360: {
                    int arrayLength = WireFormat.getRepeatedFieldCount(input, tag);
                    int i = ids == null ? 0 : ids.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(ids, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = input.readInt32();
                    ids = newArray;
                    break;
                }
                // Tag 362 is field 45 packed: a byte length followed by bare varints. The first
                // pass counts them inside the limit, then the input is rewound and a second pass
                // fills the grown array; 3 bytes holding 5 and 300 count as 2 ids.
                case 362: {
                    int length = input.readInt32();
                    // pushLimit keeps reads inside the packed bytes and returns the outer limit,
                    // which popLimit restores so parsing resumes in the enclosing message.
                    int oldLimit = input.pushLimit(length);
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    while(input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        ++arrayLength;
                    }
                    // Rewinding is needed because the counting pass consumed the bytes only to
                    // learn how many values there are.
                    input.rewindTo(startPos);
                    int i = ids == null ? 0 : ids.length;
                    int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(ids, 0, newArray, 0, i);
                    }
                    // No readTag here, since every value in a packed run shares the single tag
                    // already read.
                    for (; i < newArray.length; ++i) {
                        newArray[i] = input.readInt32();
                    }
                    ids = newArray;
                    input.popLimit(oldLimit);
                    break;
                }

                // Tag 368 (46 << 3) is the private size field.
                case 368: {
                    size = Long.valueOf(input.readInt64());

                    break;
                }
            }
        }
    }
    /**
     * Writes present fields in ascending field-number order, the same order computeSerializedSize
     * counts them, skipping nulls the same way.
     */
    @Override
    public final void writeTo(CodedWriter output) throws IOFailure {
        if (revision != null) {
            output.writeInt32(1, revision);
        }
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                EntryItem _value = entries[i];
                if (_value != null) {
                    output.writeMessage(2, _value);
                }
            }
        }
        if (groups != null && groups.length > 0) {
            for (int i = 0; i < groups.length; i++) {
                GroupItem _value = groups[i];
                if (_value != null) {
                    output.writeMessage(3, _value);
                }
            }
        }
        if (startTime != null) {
            output.writeInt64(4, startTime);
        }
        if (endTime != null) {
            output.writeInt64(5, endTime);
        }
        if (flags != null) {
            output.writeInt64(6, flags);
        }
        if (offset != null) {
            output.writeInt64(7, offset);
        }
        if (title != null) {
            output.writeString(8, title);
        }
        if (description != null) {
            output.writeString(9, description);
        }
        if (label != null) {
            output.writeString(10, label);
        }
        if (summary != null) {
            output.writeString(11, summary);
        }
        if (priority != null) {
            output.writeInt32(12, priority);
        }
        if (owner != null) {
            output.writeString(13, owner);
        }
        if (source != null) {
            output.writeString(14, source);
        }
        if (target != null) {
            output.writeString(16, target);
        }
        if (sizeBytes != null) {
            output.writeInt64(17, sizeBytes);
        }
        if (bitrate != null) {
            output.writeInt64(18, bitrate);
        }
        if (mimeType != null) {
            output.writeString(19, mimeType);
        }
        // Written as a one-byte varint, which is the extra 1 that computeSerializedSize adds after
        // the tag size.
        if (enabled != null) {
            output.writeBool(20, enabled);
        }
        if (locale != null) {
            output.writeString(21, locale);
        }
        if (createdAt != null) {
            output.writeInt64(22, createdAt);
        }
        if (retryCount != null) {
            output.writeInt32(23, retryCount);
        }
        if (path != null) {
            output.writeString(24, path);
        }
        if (url != null) {
            output.writeString(25, url);
        }
        if (limit != null) {
            output.writeInt64(26, limit);
        }
        if (visible != null) {
            output.writeBool(28, visible);
        }
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                Envelope _value = items[i];
                if (_value != null) {
                    output.writeMessage(29, _value);
                }
            }
        }
        if (checksum != null) {
            output.writeString(30, checksum);
        }
        if (width != null) {
            output.writeInt32(31, width);
        }
        if (height != null) {
            output.writeInt32(32, height);
        }
        if (depth != null) {
            output.writeInt32(33, depth);
        }
        if (encoding != null) {
            output.writeString(34, encoding);
        }
        if (lastModified != null) {
            output.writeInt64(35, lastModified);
        }
        if (expiresAt != null) {
            output.writeInt64(36, expiresAt);
        }
        if (parentId != null) {
            output.writeString(37, parentId);
        }
        if (hash != null) {
            output.writeString(38, hash);
        }
        if (version != null) {
            output.writeInt32(39, version);
        }
        if (note != null) {
            output.writeString(41, note);
        }
        // writeMessageField is the counterpart of the LiteCodedWriter size call used for metadata.
        if (metadata != null) {
            output.writeMessageField(44, metadata);
        }
        // Each id gets its own field-45 varint tag, wire type 0, matching the 2 tag bytes per
        // element counted in computeSerializedSize and the 360 case in mergeFrom.
        if (ids != null && ids.length > 0) {
            for (int i = 0; i < ids.length; i++) {
                int _value = ids[i];
                output.writeTag(45, 0);
                output.writeInt32NoTag(_value);
            }
        }
        // No local shadows size in this method, so this reads the field itself.
        if (size != null) {
            output.writeInt64(46, size);
        }
        // The base class writes last, after every field here; computeSerializedSize adds its share
        // first, but the order does not change the total.
        super.writeTo(output);
    }
}
