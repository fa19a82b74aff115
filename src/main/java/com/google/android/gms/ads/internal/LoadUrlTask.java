/*
 * AsyncTask that works in two steps. Off the UI thread it waits, with a timeout, for the owner's
 * pending class_ result, stores it in if_ and asks the owner's h0 for a URL. Back on the UI thread
 * it loads that URL into the owner's public_ view.
 */
package com.google.android.gms.ads.internal;

import android.os.AsyncTask;

import com.google.android.gms.internal.ads.NUL;
import com.google.android.gms.internal.ads.ik;
import com.google.android.gms.internal.ads.js0;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class LoadUrlTask extends AsyncTask {
    private final zzbp owner;

    LoadUrlTask(zzbp owner) {
        this.owner = owner;
    }

    // Waits up to the configured timeout for the pending response, then builds the URL to load.
    private final String package__2(Void... params) {
        try {
            // Waits up to the NUL.U0 setting, in milliseconds. On interruption, failure or timeout
            // the error is logged and if_ keeps its previous value.
            this.owner.if_ = this.owner.class_.get(js0.super_().package__2(NUL.U0).longValue(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            ik.int__3("", e);
        }
        // h0 runs even when the wait failed.
        return this.owner.h0();
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // Runs on the background thread, so the blocking wait in package__2 does not stall the UI
        // thread.
        return package__2((Void[]) params);
    }

    @Override
    protected final void onPostExecute(Object obj) {
        // The cast matches the String returned by package__2.
        String url = (String) obj;
        // Runs on the UI thread; loading is skipped when the view is gone or no URL was built.
        if (this.owner.public_ != null && url != null) {
            this.owner.public_.loadUrl(url);
        }
    }
}
