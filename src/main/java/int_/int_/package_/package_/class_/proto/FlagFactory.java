/*
 * Entry point for declaring typed flags tied to one content Uri; each define method hands this
 * factory, the flag name and its default to the matching FlagDefinition factory method and returns
 * what it builds.
 */
package int_.int_.package_.package_.class_.proto;

import android.net.Uri;

public final class FlagFactory {
    final String prefix;
    final String suffix;
    final Uri uri;

    public FlagFactory(Uri uri) {
        // The public constructor fixes prefix and suffix to empty strings; the private constructor
        // keeps only the uri, prefix and suffix of its arguments.
        this(null, uri, "", "", false, false, false);
    }

    private FlagFactory(String unusedName, Uri uri, String prefix, String suffix, boolean unusedFirst, boolean unusedSecond, boolean unusedThird) {
        this.uri = uri;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public final FlagDefinition<Double> defineDouble(String name, double defaultValue) {
        return FlagDefinition.defineDouble(this, name, defaultValue);
    }

    public final FlagDefinition<Integer> defineInt(String name, int defaultValue) {
        return FlagDefinition.defineInt(this, name, defaultValue);
    }

    public final FlagDefinition<Long> defineLong(String name, long defaultValue) {
        return FlagDefinition.defineLong(this, name, defaultValue);
    }

    public final FlagDefinition<String> defineString(String name, String defaultValue) {
        return FlagDefinition.defineString(this, name, defaultValue);
    }

    public final FlagDefinition<Boolean> defineBoolean(String name, boolean defaultValue) {
        return FlagDefinition.defineBoolean(this, name, defaultValue);
    }
}
