/*
 * Wraps a u60 delegate that may not exist yet when callers first use this object. The constructor
 * either calls run() inline or passes itself to hh.package__2, and run() stores the delegate and
 * releases a one-shot latch. The string-returning zza methods block on that latch. Touch and
 * three-int events never block: they are queued until a delegate is present, then replayed in
 * arrival order ahead of the next forwarded call. The context and config are kept only until run()
 * finishes.
 */
package com.google.android.gms.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.NUL;
import com.google.android.gms.internal.ads.cOn;
import com.google.android.gms.internal.ads.fa;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.js0;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.u60;
import com.google.android.gms.internal.ads.x60;
import com.google.android.gms.internal.ads.xj;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

@fa
public final class zzag implements u60, Runnable {
    // Events received before the delegate exists; replayed once it is available.
    private final List<Object[]> pendingEvents = new Vector();
    /**
     * Needed only by run(), which clears both in its finally block, so neither is available after
     * initialization.
     */
    private Context context;
    private nk config;

    private final AtomicReference<u60> delegate = new AtomicReference<>();

    private CountDownLatch initLatch = new CountDownLatch(1);

    private zzag(Context c, nk adConfig) {
        this.context = c;
        this.config = adConfig;
        js0.package__2();
        // When this check is true, run() is not called here; this is passed to hh.package__2
        // instead, so the constructor can return before the delegate exists.
        if (xj.double__5()) {
            hh.package__2(this);
            return;
        }
        run();
    }

    public zzag(zzbw adConfig) {
        this(adConfig.zzsp, adConfig.zzbsp);
    }

    private final void flushPendingEvents() {
        if (pendingEvents.isEmpty()) {
            return;
        }
        synchronized (this.pendingEvents) {
            for (Object[] objArr : this.pendingEvents) {
                // The array length tells the event kind: 1 holds a MotionEvent and 3 holds three
                // boxed ints. An array of any other length is skipped, then removed by the clear
                // below.
                if (objArr.length == 1) {
                    this.delegate.get().zza((MotionEvent) objArr[0]);
                } else if (objArr.length == 3) {
                    this.delegate.get().zza(((Integer) objArr[0]).intValue(), ((Integer) objArr[1]).intValue(), ((Integer) objArr[2]).intValue());
                }
            }
            this.pendingEvents.clear();
        }
    }

    private static Context getApplicationContextOrSelf(Context context2) {
        Context applicationContext = context2.getApplicationContext();
        return applicationContext == null ? context2 : applicationContext;
    }

    private final boolean awaitInitialization() {
        try {
            this.initLatch.await();
            return true;
        } catch (InterruptedException e) {
            ik.int__3("Interrupted during GADSignals creation.", e);
            return false;
        }
    }

    @Override
    public final void run() {
        try {
            boolean enableNonWebviewSignals = this.config.super_;
            cOn<Boolean> signalsFlag = NUL.A;
            // The third argument is true only when the value read for NUL.A is false and
            // config.super_ is true. For example, NUL.A false with super_ true gives true, while
            // NUL.A true gives false whatever super_ is.
            this.delegate.set(x60.package__2(this.config.double__2, getApplicationContextOrSelf(this.context), !js0.super_().package__2(signalsFlag).booleanValue() && enableNonWebviewSignals));
        } finally {
            // Counting down in finally releases waiters in awaitInitialization even if
            // x60.package__2 throws. The delegate then stays null, and the string methods return
            // an empty string.
            this.initLatch.countDown();
            this.context = null;
            this.config = null;
        }
    }

    @Override
    public final String zza(Context context2) {
        if (!awaitInitialization()) {
            return "";
        }
        u60 u60 = this.delegate.get();
        if (u60 != null) {
            flushPendingEvents();
            return u60.zza(getApplicationContextOrSelf(context2));
        }
        return "";
    }

    @Override
    public final String zza(Context context2, String str, View view) {
        return zza(context2, str, view, null);
    }

    @Override
    public final String zza(Context context2, String str, View view, Activity activity) {
        if (!awaitInitialization()) {
            return "";
        }
        u60 u60 = this.delegate.get();
        if (u60 != null) {
            flushPendingEvents();
            return u60.zza(getApplicationContextOrSelf(context2), str, view, activity);
        }
        return "";
    }

    @Override
    public final void zza(int i, int i2, int i3) {
        u60 u60 = this.delegate.get();
        if (u60 != null) {
            flushPendingEvents();
            u60.zza(i, i2, i3);
            return;
        }
        // With no delegate yet, the values are boxed into a three-element array, for example (4,
        // 10, 2) becomes {4, 10, 2}, which flushPendingEvents later replays.
        this.pendingEvents.add(new Object[]{Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3)});
    }

    @Override
    public final void zza(MotionEvent motionEvent) {
        u60 u60 = this.delegate.get();
        if (u60 != null) {
            flushPendingEvents();
            u60.zza(motionEvent);
            return;
        }
        this.pendingEvents.add(new Object[]{motionEvent});
    }

    @Override
    public final void zzb(View view) {
        // Unlike the event methods, a view passed before the delegate exists is not queued and is
        // simply dropped.
        u60 u60 = this.delegate.get();
        if (u60 != null) {
            u60.zzb(view);
        }
    }
}
