package com.google.android.gms.measurement.double_;

import android.util.Log;

final class LPt9 implements Runnable {
    private final Logger public_;
    private final int double__2;
    private final String int__2;
    private final Object class_;
    private final Object super_;
    private final Object void_;

    LPt9(Logger logger, int level, String message, Object first, Object second, Object third) {
        this.public_ = logger;
        this.double__2 = level;
        this.int__2 = message;
        this.class_ = first;
        this.super_ = second;
        this.void_ = third;
    }

    @Override
    public final void run() {
        CoM3 persistKey;
        long prefixNumber;
        persistKey = this.public_.package__2.interface_();
        if (persistKey.final_()) {
            if (this.public_.int__2 == '\u0000') {
                if (this.public_.do_().final_()) {
                    this.public_.double__2();
                    this.public_.int__2 = (char) 67;
                } else {
                    this.public_.double__2();
                    this.public_.int__2 = (char) 99;
                }
            }
            if (this.public_.class_ < 0L) {
                this.public_.class_ = this.public_.do_().private_();
            }
            char charAt = "01VDIWEA?".charAt(this.double__2);
            char c = this.public_.int__2;
            prefixNumber = this.public_.class_;
            String formatMessage = Logger.formatMessage(true, this.int__2, this.class_, this.super_, this.void_);
            // Line layout: "2", level char, prefix char, number, ':' and the formatted message
            formatMessage = new StringBuilder((String.valueOf(formatMessage).length() + 24)).append("2").append(charAt).append(c).append(prefixNumber).append(":").append(formatMessage).toString();
            if (formatMessage.length() > 1024) {
                formatMessage = formatMessage.substring(0, 1024);
            }
            persistKey.class_.package__3(formatMessage, 1L);
            return;
        }
        this.public_.println(Log.ERROR, "Persisted config not initialized. Not logging error/warn");
    }
}
