/*
 * Turns a raw flag value into a Double: Double passes through, Float is widened, and String is
 * parsed. Any other input, including null or unparseable text, is logged with the flag name and
 * yields null.
 */
package int_.int_.package_.package_.class_.proto;

import android.util.Log;

final class DoubleFlag extends FlagDefinition {
  DoubleFlag(FlagFactory factory, String name, Double boxedDefaultValue) {
    super(factory, name, boxedDefaultValue);
  }

  @Override
  final Object parseValue(Object value) {
    return readDouble(value);
  }

  private final Double readDouble(Object value) {
    if (value instanceof Double) {
      return (Double) value;
    } else if (value instanceof Float) {
      // Widening keeps the float's binary value, so 0.1f becomes 0.10000000149011612 rather than
      // 0.1.
      return ((Float) value).doubleValue();
    } else if (value instanceof String) {
      try {
        return Double.parseDouble((String) value);
      } catch (NumberFormatException e) {
        // Not a valid double.
      }
    }
    final String name = super.getName();
    final String data = String.valueOf(value);
    // The 27 reserves room for the fixed text, 25 characters of prefix plus the 2-character
    // separator.
    Log.e("PhenotypeFlag", new StringBuilder(27 + String.valueOf(name).length() + String.valueOf(data).length())
        .append("Invalid double value for ")
        .append(name)
        .append(": ")
        .append(data)
        .toString());
    return null;
  }
}
