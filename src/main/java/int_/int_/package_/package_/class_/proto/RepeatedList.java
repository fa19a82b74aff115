package int_.int_.package_.package_.class_.proto;

import java.util.List;

/**
 * List that can also take {@link Item} elements directly.
 */
public interface RepeatedList extends List {

  /**
   * Lets Item elements be added alongside the plain List methods.
   */
  void addItem(Item item);

  Object itemAt(int i);

  List<?> snapshot();

  RepeatedList asImmutable();

}
