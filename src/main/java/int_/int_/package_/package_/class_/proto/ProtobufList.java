/*
 * Adds a frozen flag, a mutability check and a skip-first copy to List; RandomAccess marks index
 * access as cheap.
 */
package int_.int_.package_.package_.class_.proto;

import java.util.List;
import java.util.RandomAccess;

/** A random-access {@link List} with extra state and copy operations. */
public interface ProtobufList<E> extends List<E>, RandomAccess {
  boolean isFrozen();

  /**
   * Returns a ProtobufList, so the result keeps these extra operations.
   */
  ProtobufList<E> skipFirst(int init);

  void checkMutable();
}
