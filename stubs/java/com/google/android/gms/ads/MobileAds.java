// Stand-in for the ads SDK's entry point: no ad service is rebuilt, so initialising does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
