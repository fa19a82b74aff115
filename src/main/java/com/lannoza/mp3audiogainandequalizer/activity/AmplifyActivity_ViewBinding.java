/*
 * Connects AmplifyActivity to its layout when ButterKnife.bind runs in onCreate: it finds six
 * views in the given root by id and stores them in the fields the activity's listeners and preview
 * code use. Each lookup is required and typed, so a missing view or one of the wrong class fails
 * at bind time instead of later. unbind clears nothing, so the fields stay set.
 */
package com.lannoza.mp3audiogainandequalizer.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvolix.audiopreview.AudioPreview;
import com.lannoza.mp3audiogainandequalizer.R;
import com.lannoza.mp3audiogainandequalizer.view.circlebar.CircleBar;

public class AmplifyActivity_ViewBinding implements Unbinder {
    public AmplifyActivity_ViewBinding(AmplifyActivity target, View source) {
        target.mCircleBar = Utils.findRequiredViewAsType(source, R.id.circle_bar, "field 'mCircleBar'", CircleBar.class);
        target.mSilent = Utils.findRequiredViewAsType(source, R.id.bt_silent, "field 'mSilent'", Button.class);
        target.mNormal = Utils.findRequiredViewAsType(source, R.id.bt_normal, "field 'mNormal'", Button.class);
        target.mMax = Utils.findRequiredViewAsType(source, R.id.bt_max, "field 'mMax'", Button.class);
        target.mTxtGainValue = Utils.findRequiredViewAsType(source, R.id.tv_gain_value, "field 'mTxtGainValue'", TextView.class);
        target.mAudioPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mAudioPreview'", AudioPreview.class);
    }

    @Override
    public void unbind() {
    }
}
