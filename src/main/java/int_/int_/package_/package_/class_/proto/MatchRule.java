/*
 * Holds a protocol-buffer-style match rule: a match type, a pattern, a case-sensitivity flag and a
 * repeated list of strings. mergeFrom delegates to mergeFields, which reads tags until one is 0 or
 * the base class rejects an unknown tag. Parsing overwrites the scalar fields and appends strings
 * to any already held. mergeFields never stores a match type outside 0 to 6 in matchType and
 * passes such values to parseUnknownField instead. writeTo emits present fields in field-number
 * order, one record per non-null string, then unknown fields, and computeSerializedSize counts
 * those bytes.
 */
package int_.int_.package_.package_.class_.proto;

public final class MatchRule extends MessageBase<MatchRule> {
    /**
     * type of match, 0 to 6
     */
    public Integer matchType = null;
    public String pattern = null;
    public Boolean caseSensitive = null;
    /**
     * Starts as the shared empty array rather than null, though the parsing and sizing code still
     * treats null as holding no values.
     */
    public String[] values = RepeatedFields.EMPTY_STRINGS;

    public MatchRule() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    private final MatchRule mergeFields(CodedReader reader) throws InvalidInputException {
        while(true) {
            int tag = reader.readTag();
            if (tag == 0) {
                return this;
            }

            if (tag != 8) {
                if (tag != 18) {
                    if (tag != 24) {
                        if (tag != 34) {
                            if (!super.parseUnknownField(reader, tag)) {
                                return this;
                            }
                            continue;
                        }

                        // Tag 34 is field 4 length-delimited. The array grows once by the counted
                        // number of entries, and existing values are copied to the front so new
                        // strings are appended. For example, 2 held and 3 counted gives a 5-slot
                        // array filled from index 2.
                        int count = RepeatedFields.countRepeatedField(reader, 34);
                        int i;
                        if (this.values == null) {
                            i = 0;
                        } else {
                            i = this.values.length;
                        }

                        String[] merged = new String[count + i];
                        if (i != 0) {
                            System.arraycopy(this.values, 0, merged, 0, i);
                        }

                        // Between strings the next tag is read and dropped, which relies on the
                        // count covering only consecutive tag-34 entries. The last string is read
                        // without taking a tag, so the outer loop reads the one that follows.
                        for (; i < merged.length - 1; i++) {
                            merged[i] = reader.readString();
                            reader.readTag();
                        }

                        merged[i] = reader.readString();
                        this.values = merged;
                    } else {
                        this.caseSensitive = Boolean.valueOf(reader.readBool());
                    }
                } else {
                    this.pattern = reader.readString();
                }
                continue;
            }

            // Tag 8 is field 1 as a varint. The position is marked after the tag and before the
            // value, so a rejected value can be reread as an unknown field.
            int position = reader.mark();

            try {
                int value = reader.readEnum();
                // Only 0 to 6 are accepted. A value such as 9 or -1 throws here, and the catch
                // rewinds the reader and passes the field to parseUnknownField instead of
                // matchType.
                if (value < 0 || value > 6) {
                    throw new IllegalArgumentException(new StringBuilder(41).append(value)
                            .append(" is not a valid enum MatchType").toString());
                }
                this.matchType = Integer.valueOf(value);
            } catch (IllegalArgumentException e) {
                // Out-of-range values are kept as an unknown field.
                reader.reset(position);
                this.parseUnknownField(reader, tag);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof MatchRule)) {
            return false;
        }

        MatchRule that = (MatchRule) other;
        if (this.matchType == null) {
            if (that.matchType != null) {
                return false;
            }
        } else if (!this.matchType.equals(that.matchType)) {
            return false;
        }

        if (this.pattern == null) {
            if (that.pattern != null) {
                return false;
            }
        } else if (!this.pattern.equals(that.pattern)) {
            return false;
        }

        if (this.caseSensitive == null) {
            if (that.caseSensitive != null) {
                return false;
            }
        } else if (!this.caseSensitive.equals(that.caseSensitive)) {
            return false;
        }

        if (!ArrayUtil.arraysEqual(this.values, that.values)) {
            return false;
        }

        if (this.unknownFields != null && !this.unknownFields.isEmpty()) {
            return this.unknownFields.equals(that.unknownFields);
        }

        return that.unknownFields == null || that.unknownFields.isEmpty();
    }

    @Override
    public final int hashCode() {
        int result = (MatchRule.class.getName().hashCode() + 527) * 31;
        // matchType adds its int value, which is what Integer.hashCode returns, so this matches
        // hashing the boxed value.
        result = (result + (this.matchType == null ? 0 : this.matchType.intValue())) * 31;
        result = (result + (this.pattern == null ? 0 : this.pattern.hashCode())) * 31;
        // caseSensitive and the values array are folded in one expression, and each step still
        // multiplies by 31.
        result = ((result + (this.caseSensitive == null ? 0 : this.caseSensitive.hashCode())) * 31
                + ArrayUtil.arrayHashCode(this.values)) * 31;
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
        if (this.matchType != null) {
            size += CodedWriter.computeInt32Size(1, this.matchType.intValue());
        }

        if (this.pattern != null) {
            size += CodedWriter.computeStringSize(2, this.pattern);
        }

        if (this.caseSensitive != null) {
            this.caseSensitive.booleanValue();
            size += CodedWriter.computeTagSize(3) + 1;
        }

        // Each non-null string costs its length-prefixed bytes plus one tag byte, since tag 34
        // fits in one varint byte. Null elements are skipped, as writeTo skips them. For example,
        // {"ab", null} adds 1 + 3 = 4 bytes.
        if (this.values != null && this.values.length > 0) {
            int dataSize = 0;
            int count = 0;
            for (int i = 0; i < this.values.length; i++) {
                String element = this.values[i];
                if (element != null) {
                    count++;
                    dataSize += CodedWriter.computeStringSizeNoTag(element);
                }
            }

            return size + dataSize + count * 1;
        }

        return size;
    }

    @Override
    public final WireMessage mergeFrom(CodedReader reader) throws InvalidInputException {
        // Parsing lives in mergeFields, and this override returns the same instance it filled.
        this.mergeFields(reader);
        return this;
    }

    @Override
    public final void writeTo(CodedWriter writer) throws IOFailure {
        if (this.matchType != null) {
            writer.writeInt32(1, this.matchType.intValue());
        }

        if (this.pattern != null) {
            writer.writeString(2, this.pattern);
        }

        if (this.caseSensitive != null) {
            writer.writeBool(3, this.caseSensitive.booleanValue());
        }

        // Each non-null element becomes its own field-4 record, in array order, and the base class
        // writes unknown fields after them.
        if (this.values != null && this.values.length > 0) {
            for(int i = 0; i < this.values.length; ++i) {
                String element = this.values[i];
                if (element != null) {
                    writer.writeString(4, element);
                }
            }
        }

        super.writeTo(writer);
    }
}
