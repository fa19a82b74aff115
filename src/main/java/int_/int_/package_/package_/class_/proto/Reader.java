/*
 * Declares one source of values for schema-driven parsing. Scalar getters return primitives or a
 * String. resolveWith and resolveAll build or fill messages through a Schema<T> and an
 * ExtensionRegistry, and Schema.resolve receives a Reader in turn. The list methods take the
 * caller's List and return nothing, so any effect goes through that list or through the reader's
 * own state.
 */
package int_.int_.package_.package_.class_.proto;

import java.util.List;

/** Reads single values and lists of values of the supported types. */
interface Reader {

  /**
   * Every scalar getter here takes no argument, so what it reads next depends only on the reader's
   * own position or state.
   */
  int readInt();

  long readLong();

  String readString();

  long readMillis();

  long readNanos();

  float readFloat();

  double readDouble();

  long readOffset();

  long readDeadline();

  <T> T resolveWith(Schema<T> schema, ExtensionRegistry extensionRegistry);

  /**
   * Deprecated; resolveWith takes the same schema and registry arguments.
   */
  @Deprecated
  <T> T resolveOrDefault(Schema<T> schema, ExtensionRegistry extensionRegistry);

  /**
   * Declares ConfigException as a checked exception, the only method here to do so, so every
   * caller must catch or propagate it.
   */
  boolean hasFlag() throws ConfigException;

  /**
   * Integer lists have set, append and replace forms.
   */
  void setIntegers(final List<Integer> values);

  /**
   * Has the same List<Integer> parameter as setIntegers and replaceIntegers, so how the three
   * differ is left to the implementation.
   */
  void appendIntegers(final List<Integer> values);

  void replaceIntegers(final List<Integer> values);

  void writeStrings(final List<String> values);

  void appendStrings(final List<String> values);

  void writeLongs(final List<Long> values);

  void appendLongs(final List<Long> values);

  void writeIntValues(final List<Integer> values);

  void appendIntValues(final List<Integer> values);

  void replaceIntValues(final List<Integer> values);

  void appendLongValues(final List<Long> values);

  void writeLongValues(final List<Long> values);

  void replaceLongs(final List<Long> values);

  void writeFloats(final List<Float> values);

  void writeDoubles(final List<Double> values);

  void writeBooleans(final List<Boolean> values);

  void writeConfigs(final List<ByteString> values);

  /**
   * getSize, getCount, getIndex, getLimit and the version getters all return plain ints with no
   * failure signal in the signature.
   */
  int getSize();

  ByteString getConfig();

  <T> void resolveAll(
      List<T> list, Schema<T> schema, ExtensionRegistry extensionRegistry);

  /**
   * Deprecated; resolveAll takes the same arguments.
   */
  @Deprecated
  <T> void resolveAllDefault(
      List<T> list, Schema<T> schema, ExtensionRegistry extensionRegistry);

  String readName();

  int getMajor();

  int getMinor();

  boolean isSynchronized();

  int getPriority();

  int getCount();

  int getIndex();

  int getLimit();
}
