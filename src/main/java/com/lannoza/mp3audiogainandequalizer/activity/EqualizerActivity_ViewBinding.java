/*
 * Wires EqualizerActivity's view fields to the inflated layout; ButterKnife.bind(this) in onCreate
 * locates this class by name and calls its constructor with the activity's root view.
 */
package com.lannoza.mp3audiogainandequalizer.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvolix.audiopreview.AudioPreview;
import com.lannoza.mp3audiogainandequalizer.R;
import com.lannoza.mp3audiogainandequalizer.view.EqualizeVerticalSeekBar;

public class EqualizerActivity_ViewBinding implements Unbinder {
  public EqualizerActivity_ViewBinding(EqualizerActivity target, View source) {
    // Each lookup finds a view by id and casts it; if the view is absent the call throws, naming
    // the field from the description string, so the layout and the fields must stay in step.
    target.mEqualizerBands = Utils.findRequiredViewAsType(source, R.id.equalizer_bands, "field 'mEqualizerBands'", LinearLayout.class);
    target.mSpinnerPresets = Utils.findRequiredViewAsType(source, R.id.spinner_equalizer_presets, "field 'mSpinnerPresets'", AppCompatSpinner.class);
    target.mAudioPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mAudioPreview'", AudioPreview.class);
    target.mPreampSeek = Utils.findRequiredViewAsType(source, R.id.preamp_seek, "field 'mPreampSeek'", EqualizeVerticalSeekBar.class);
    // These assignments finish inside bind, before setListeners and initEqualizer touch the
    // fields.
    target.mPreampTxt = Utils.findRequiredViewAsType(source, R.id.preamp_value, "field 'mPreampTxt'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
