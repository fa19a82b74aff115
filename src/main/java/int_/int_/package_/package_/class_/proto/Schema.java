/*
 * Code that holds only a Schema<T> can build, measure, serialize through a Writer, compare, hash,
 * merge and fill messages of T; Reader.resolveWith and resolveAll take such a schema.
 */
package int_.int_.package_.package_.class_.proto;

/**
 * Per-type operations on messages of type T: create, clear, write, size, compare, hash, merge and
 * resolve from a Reader.
 */
interface Schema<T> {

	T newInstance();
	
	void clear(final T message);

	void write(final T message, final Writer writer);

	int sizeOf(final T message);

	boolean isEmpty(final T message);

	boolean isEqual(final T first, final T second);

	int hashOf(final T message);

	void merge(final T target, final T message);

	void resolve(final T message, final Reader input, final ExtensionRegistry extensionRegistryLite);

}
