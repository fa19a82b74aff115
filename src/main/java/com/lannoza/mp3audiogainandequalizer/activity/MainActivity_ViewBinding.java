/*
 * Binds MainActivity's native ad container; the lookup throws if the layout lacks the
 * native_content view.
 */
package com.lannoza.mp3audiogainandequalizer.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adutils.nativeadloader.NativeAdFrameLayout;
import com.lannoza.mp3audiogainandequalizer.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.nativeAd = Utils.findRequiredViewAsType(source, R.id.native_content, "field 'nativeAd'", NativeAdFrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
