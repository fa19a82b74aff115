package com.google.android.gms.measurement.double_;

import android.util.Log;

final class PersistLogRunnable implements Runnable {
    private final Logger logger;
    private final int level;
    private final String message;
    private final Object first;
    private final Object second;
    private final Object third;

    PersistLogRunnable(Logger logger, int level, String message, Object first, Object second, Object third) {
        this.logger = logger;
        this.level = level;
        this.message = message;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        CoM3 persistKey;
        long prefixNumber;
        persistKey = this.logger.package__2.interface_();
        if (persistKey.final_()) {
            if (this.logger.int__2 == '\u0000') {
                if (this.logger.do_().final_()) {
                    this.logger.double__2();
                    this.logger.int__2 = (char) 67;
                } else {
                    this.logger.double__2();
                    this.logger.int__2 = (char) 99;
                }
            }
            if (this.logger.class_ < 0L) {
                this.logger.class_ = this.logger.do_().private_();
            }
            char charAt = "01VDIWEA?".charAt(this.level);
            char c = this.logger.int__2;
            prefixNumber = this.logger.class_;
            String formatMessage = Logger.formatMessage(true, this.message, this.first, this.second, this.third);
            // Line layout: "2", level char, prefix char, number, ':' and the formatted message
            formatMessage = new StringBuilder((String.valueOf(formatMessage).length() + 24)).append("2").append(charAt).append(c).append(prefixNumber).append(":").append(formatMessage).toString();
            if (formatMessage.length() > 1024) {
                formatMessage = formatMessage.substring(0, 1024);
            }
            persistKey.class_.package__3(formatMessage, 1L);
            return;
        }
        this.logger.println(Log.ERROR, "Persisted config not initialized. Not logging error/warn");
    }
}
