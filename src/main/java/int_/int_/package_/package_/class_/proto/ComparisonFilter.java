/*
 * Protocol buffer message holding an optional enum comparison (field 1), a negated flag (field 2)
 * and name, value and pattern strings (fields 3 to 5), where null means the field is absent from
 * the wire. mergeFrom parses into the existing object through parseFields. getSerializedSize and
 * writeTo cover only the non-null fields, in field-number order, and then hand off to the
 * superclass. Anything parseFields cannot map goes to the superclass's parseUnknownField.
 */
package int_.int_.package_.package_.class_.proto;

public final class ComparisonFilter extends ProtoMessage<ComparisonFilter> {

	public Integer comparison;
	public Boolean negated;
	public String name;
	public String value;
	public String pattern;

	{
		comparison = null;
		negated = null;
		name = null;
		value = null;
		pattern = null;

		unknownFields = null;
		cachedSize = -1;
	}

	/**
	 * Only fields whose tag appears are assigned, and other values already on the object are kept,
	 * so parsing into a filled object merges into it.
	 */
	private final ComparisonFilter parseFields(final CodedReader parser) throws ProtoParseException {
		while (true) {
			final int tag = parser.readTag();
			// A tag is the field number shifted left three bits, ORed with the wire type. 8 and 16
			// are fields 1 and 2 as varints, and 26, 34 and 42 are fields 3, 4 and 5 as
			// length-delimited values (3<<3|2 = 26). A tag of 0 ends parsing.
			switch (tag) {
			case 0:
				return this;
			
				case 8: {
					// The position is saved so an out-of-range enum number can be re-read as an
					// unknown field instead of being dropped. Only 0 to 4 are accepted, so a 7 is
					// rewound and passed to parseUnknownField.
					final int saved = parser.getPosition();
					try {
						final int value = parser.readInt32();
						if (value < 0 || value > 4) {
							throw new IllegalArgumentException(value + " is not a valid enum ComparisonType");
						}
						this.comparison = Integer.valueOf(value);
					} catch (IllegalArgumentException e) {
						parser.rewindTo(saved);
						super.parseUnknownField(parser, tag);
					}
					break;
				}
				case 16:
					this.negated = parser.readBool();
					break;
				case 26:
					this.name = parser.readString();
					break;
				case 34:
					this.value = parser.readString();
					break;
				case 42:
					this.pattern = parser.readString();
					break;


				default:
					if (!super.parseUnknownField(parser, tag)) {
						return this;
					}
					break;
			}
		}
	}

	@Override
	public final boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof ComparisonFilter)) {
			return false;
		}
		final ComparisonFilter m = (ComparisonFilter) o;
		if (this.comparison == null) {
			if (m.comparison != null) return false;
		} else if (!this.comparison.equals(m.comparison)) return false;
		if (this.negated == null) {
			if (m.negated != null) return false;
		} else if (!this.negated.equals(m.negated)) return false;
		if (this.name == null) {
			if (m.name != null) return false;
		} else if (!this.name.equals(m.name)) return false;
		if (this.value == null) {
			if (m.value != null) return false;
		} else if (!this.value.equals(m.value)) return false;
		if (this.pattern == null) {
			if (m.pattern != null) return false;
		} else if (!this.pattern.equals(m.pattern)) return false;


		// A null and an empty unknown-field set count as equal, which matches hashCode adding 0
		// for both.
		if (unknownFields == null || unknownFields.isEmpty()) {
			return m.unknownFields == null || m.unknownFields.isEmpty();
		} else {
			return unknownFields.equals(m.unknownFields);
		}
	}

	@Override
	public final int hashCode() {
		int result = 17;
		// Mixing in the class name keeps a message of another type with the same field values from
		// sharing this hash.
		result = 31 * result + ComparisonFilter.class.getName().hashCode();
		result = 31 * result + ((this.comparison == null) ? 0 : this.comparison.hashCode());
		result = 31 * result + ((this.negated == null) ? 0 : this.negated.hashCode());
		result = 31 * result + ((this.name == null) ? 0 : this.name.hashCode());
		result = 31 * result + ((this.value == null) ? 0 : this.value.hashCode());
		result = 31 * result + ((this.pattern == null) ? 0 : this.pattern.hashCode());
		
		result = 31 * result + ((unknownFields == null || unknownFields.isEmpty()) ? 0 : unknownFields.hashCode());
		return result;
	}

	@Override
	protected final int getSerializedSize() {
		int size = super.getSerializedSize();
		if (this.comparison != null) {
			size += CodedWriter.computeInt32Size(1, this.comparison.intValue());
		}
		if (this.negated != null) {
			// The + 1 counts the single byte of the boolean value.
			size += CodedWriter.computeBoolSize(2) + 1;
		}
		if (this.name != null) {
			size += CodedWriter.computeStringSize(3, this.name);
		}
		if (this.value != null) {
			size += CodedWriter.computeStringSize(4, this.value);
		}
		if (this.pattern != null) {
			size += CodedWriter.computeStringSize(5, this.pattern);
		}
		return size;
	}

	@Override
	public final MessageBase mergeFrom(CodedReader reader) throws ProtoParseException {
		return parseFields(reader);
	}
	@Override
	public final void writeTo(final CodedWriter out) throws WriteException {
		if (this.comparison != null) {
			out.writeInt32(1, this.comparison.intValue());
		}
		if (this.negated != null) {
			out.writeBool(2, this.negated.booleanValue());
		}
		if (this.name != null) {
			out.writeString(3, this.name);
		}
		if (this.value != null) {
			out.writeString(4, this.value);
		}
		if (this.pattern != null) {
			out.writeString(5, this.pattern);
		}
		
		super.writeTo(out);
	}
}
