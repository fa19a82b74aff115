/*
 * Holds a protobuf message as a MessageLite value, as its serialized ByteString, or both,
 * converting lazily. toByteString fills bytes from value under the lock on first use. ensureValue
 * sets value once and resets bytes to EMPTY. setValue swaps the value and clears bytes. Both
 * fields are volatile, and the slow paths lock on this for double-checked initialization.
 */
package int_.int_.package_.package_.class_.proto;

public class LazyField {
	private volatile ByteString bytes;
	private volatile MessageLite value;

	static {
		// Called only for its effect at class load; the returned registry is discarded.
		ExtensionRegistry.getEmptyRegistry();
	}

	/**
	 * Sets the value only while it is unset, and then sets bytes to EMPTY. Once a value
	 * is set, later calls return it and ignore the argument.
	 */
	private final MessageLite ensureValue(final MessageLite value) {
		if (this.value == null) {
			synchronized (this) {
				if (this.value == null) {
					try {
						// keeps the catch below reachable for the checked exception
						if (false) {
							throw (ConfigException) null;
						}
						this.value = value;
						this.bytes = ByteString.EMPTY;
					} catch (ConfigException e) {
						this.value = value;
						this.bytes = ByteString.EMPTY;
					}
				}
			}
		}
		return this.value;
	}

	/**
	 * The size of bytes takes priority over the value's serialized size. Returns 0 when neither is set.
	 */
	public final int size() {
		// Example: if bytes holds 10 bytes and the value would serialize to 12, size returns 10.
		if (this.bytes != null) {
			return this.bytes.size();
		}
		if (this.value != null) {
			return this.value.getSerializedSize();
		}
		return 0;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof LazyField)) {
			return false;
		}
		final LazyField oSub = (LazyField) o;
		final MessageLite current = this.value;
		final MessageLite other = oSub.value;
		
		if ((current == null) && (other == null)) {
			// With no value on either side the bytes decide, so two fields with neither set both
			// yield EMPTY and compare equal.
			return this.toByteString().equals(oSub.toByteString());
		}
		if ((current != null) && (other != null)) {
			return current.equals(other);
		}
		// When only one side has a value, the other side's value is first filled from this
		// message. equals can therefore change its argument.
		if (current != null) {
			return current.equals(oSub.ensureValue(current.getMessage()));
		}
		return this.ensureValue(other.getMessage()).equals(other);
	}

	@Override
	public int hashCode() {
		// A constant hash keeps equal objects hashing alike, whichever of value or bytes
		// each holds.
		return 1;
	}

	public final ByteString toByteString() {
		if (this.bytes != null) {
			return this.bytes;
		}
		synchronized (this) {
			// Rechecked under the lock so concurrent callers serialize the value only once.
			if (this.bytes == null) {
				// Derived lazily from the value, or EMPTY when there is none.
				this.bytes = this.value == null ? ByteString.EMPTY : this.value.toByteString();
				return this.bytes;
			} else {
				return this.bytes;
			}
		}
	}

	/**
	 * Clears bytes so it is derived again from the new value. Returns the previous value.
	 */
	public final MessageLite setValue(final MessageLite value) {
		final MessageLite result = this.value;
		// Cleared so that the next toByteString or size works from the new value rather than from
		// bytes of the old one.
		this.bytes = null;
		this.value = value;
		return result;
	}
}
