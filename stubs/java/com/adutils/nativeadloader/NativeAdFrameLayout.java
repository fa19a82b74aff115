// Stand-in for the native ad view: no ad service is reached, so it stays empty.
package com.adutils.nativeadloader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdFrameLayout extends FrameLayout {

    public NativeAdFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(String adUnitId) {
    }

    public void destroy() {
        removeAllViews();
    }
}
