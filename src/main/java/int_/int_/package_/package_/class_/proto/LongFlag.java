/*
 * Flag definition whose parseValue turns a stored value into a Long: Long passes through, numeric
 * strings are parsed, anything else is logged and yields null; e.g. "42" gives 42L, while "4x" or
 * an Integer gives null.
 */
package int_.int_.package_.package_.class_.proto;

import android.util.Log;

final class LongFlag extends FlagDefinition {
    LongFlag(FlagFactory flagFactory, String name, Long defaultValue) {
        super(flagFactory, name, defaultValue);
    }

    private final Long coerceToLong(Object value) {
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof String) {
            try {
                return Long.valueOf(Long.parseLong((String) value));
            } catch (NumberFormatException e) {
            }
        }
        String name = super.getName();
        String text = String.valueOf(value);
        int length = String.valueOf(name).length();
        // The 25 in the capacity hint is the fixed text length: "Invalid long value for " (23)
        // plus ": " (2).
        Log.e("PhenotypeFlag", new StringBuilder(length + 25 + String.valueOf(text).length()).append("Invalid long value for ").append(name).append(": ").append(text).toString());
        return null;
    }

    @Override
    final Object parseValue(Object value) {
        return coerceToLong(value);
    }
}
