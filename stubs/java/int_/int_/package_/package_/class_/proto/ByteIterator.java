// Stand-in for a class of Google's protobuf-lite runtime that the bundled code calls; no service is rebuilt.
package int_.int_.package_.package_.class_.proto;

import java.util.Iterator;

public interface ByteIterator extends Iterator {
    byte nextByte();
}
