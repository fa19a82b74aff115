/*
 * Base for byte iterators: next returns the boxed nextByte result, and remove always throws.
 */
package int_.int_.package_.package_.class_.proto;

abstract class CursorIterator implements ByteIterator {

    @Override
    public Object next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
