/*
 * Steps through the bytes of a ByteString from index 0 up to its size, which is read once at
 * construction.
 */
package int_.int_.package_.package_.class_.proto;

import java.util.NoSuchElementException;

final class ByteArrayIterator extends CursorIterator {
    private final ByteString source;
    private int position = 0;
    private final int limit;

    ByteArrayIterator(ByteString source) {
        this.source = source;
        this.limit = source.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public final byte nextByte() {
        int current = this.position;
        // The bounds check runs before the increment, so an exhausted iterator throws without
        // moving position.
        if (current >= this.limit) {
            throw new NoSuchElementException();
        }
        this.position = current + 1;
        return this.source.byteAt(current);
    }
}
