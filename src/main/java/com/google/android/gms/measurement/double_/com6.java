/*
 * Holds device values read from the environment: the local offset from UTC in minutes and a
 * lowercase language-country tag. implements_() fills both, and interface_() and switch_() return
 * them after first calling private_(). package__3 checks through the PackageManager whether the
 * com.google.android.gms package can be found and keeps that answer in super_ for later calls.
 */
package com.google.android.gms.measurement.double_;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class com6 extends cOm9 {
    private long int__2;
    private String class_;
    private Boolean super_;

    com6(COM8 controller) {
        super(controller);
    }

    /**
     * Caches the UTC offset in minutes and the "language-country" tag of the default locale.
     */
    @Override
    protected final boolean implements_() {
        Calendar calendar_ = Calendar.getInstance();
        // The raw zone offset plus the daylight-saving offset, in milliseconds, is truncated to
        // whole minutes. For example, 3600000 + 3600000 ms gives 120.
        int__2 = TimeUnit.MINUTES.convert(calendar_.get(Calendar.ZONE_OFFSET) +
                calendar_.get(Calendar.DST_OFFSET), TimeUnit.MILLISECONDS);
        Locale locale_ = Locale.getDefault();
        // Lowercasing with Locale.ENGLISH keeps the result independent of the default locale's
        // case rules. An empty country yields a tag such as "en-".
        String language = locale_.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = locale_.getCountry().toLowerCase(Locale.ENGLISH);
        class_ = new StringBuilder(String.valueOf(language).length() + 1 +
                String.valueOf(country).length()).append(language).append("-").append(country)
                .toString();
        return false;
    }

    public final long interface_() {
        this.private_();
        return int__2;
    }

    /**
     * Returns if GMS Core is installed (true) or not (false); the answer is cached after the
     * first call.
     */
    public final boolean package__3(Context context) {
        if (super_ == null) {
            this.double__2();
            // False is stored before the lookup, so a null PackageManager or a
            // NameNotFoundException leaves false cached.
            super_ = false;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    packageManager.getPackageInfo("com.google.android.gms", 128);
                    super_ = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return super_;
    }

    public final String switch_() {
        this.private_();
        return class_;
    }
}
