package int_.int_.package_.package_.class_.proto;

/** Maps one value to another. */
interface Mapper {
  /**
   * Maps a value to a possibly different value.
   *
   * @param type the value to map
   * @return the mapped value
   */
  Object apply(Object type);
}
