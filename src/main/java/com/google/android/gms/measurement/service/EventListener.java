/*
 * Callback interface receiving an event as two strings, a Bundle and a long.
 */
package com.google.android.gms.measurement.service;

import android.os.Bundle;

public interface EventListener
{
    void onEvent(String s, String s1, Bundle bundle, long l);
}
