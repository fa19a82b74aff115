package com.google.android.gms.measurement.double_;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Callback contract: supply a broadcast PendingResult, and handle a Context and Intent pair.
 */
public interface LPt8 {
    BroadcastReceiver.PendingResult package__3();

    void package__2(Context eventName, Intent applicationName);
}
