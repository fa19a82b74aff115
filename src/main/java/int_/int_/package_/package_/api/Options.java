/*
 * Holds an immutable set of eight settings: two strings, two boxed longs and four flags, each read
 * through a getter. The constructor is private and Builder has no members, so DEFAULT is the only
 * instance this code can create. ApiClientFactory uses DEFAULT when it gets null options.
 */
package int_.int_.package_.package_.api;

import com.google.android.gms.common.api.LPT4;

public final class Options implements LPT4.AUX.cOn {
    /**
     * All four flags are false and all strings and longs are null.
     */
    public static final Options DEFAULT;
    private final String accountName;
    private final String token;
    /**
     * Boxed Long so that null can stand for an unset value, as it does in DEFAULT.
     */
    private final Long expiry;
    private final boolean required;
    private final Long limit;
    private final boolean enabled;
    private final boolean verbose;
    private final boolean cached;

    static {
        new Builder();
        DEFAULT = new Options(false, false, null, false, null, false, null, null);
    }

    /**
     * The parameter order differs from the field order, so any new call must follow this parameter
     * list rather than the field list.
     */
    private Options(boolean enabled, boolean cached, String accountName, boolean verbose, String token, boolean required, Long limit, Long expiry) {
        this.enabled = enabled;
        this.cached = cached;
        this.accountName = accountName;
        this.verbose = verbose;
        this.token = token;
        this.required = required;
        this.limit = limit;
        this.expiry = expiry;
    }

    public final String getAccountName() {
        return accountName;
    }

    public final String getToken() {
        return token;
    }

    public final Long getExpiry() {
        return expiry;
    }

    public final boolean isRequired() {
        return required;
    }

    public final Long getLimit() {
        return limit;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isVerbose() {
        return verbose;
    }

    public final boolean isCached() {
        return cached;
    }

    public static final class Builder {
    }
}
