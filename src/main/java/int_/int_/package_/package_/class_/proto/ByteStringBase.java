package int_.int_.package_.package_.class_.proto;

/**
 * Abstract subclass of ByteString that adds no members of its own.
 */
abstract class ByteStringBase extends ByteString {
}
