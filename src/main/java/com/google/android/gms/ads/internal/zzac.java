/*
 * Abstract base for clients typed by an IInterface T that extends com6 and always passes null as
 * the superclass constructor's last argument.
 */
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

public abstract class zzac<T extends IInterface> extends com.google.android.gms.common.internal.com6<T> {
    protected zzac(Context context, Looper looper, int id, com.google.android.gms.common.internal.com6.LPT4 callbacks,
            com.google.android.gms.common.internal.com6.com6_2 listener, String name) {
        super(context, looper, id, callbacks, listener, null);
    }
}
