/*
 * Shows one equalizer band as a vertical seek bar with a dB readout and a frequency label,
 * inflated from the equalizer_bar layout. Progress 0 to 400 stands for -20 to +20 dB through
 * EqualizerPresets. After setup, each progress change, whether from the user or from setValue,
 * updates the readout and is passed to the BandListener when one is set.
 */
package com.lannoza.mp3audiogainandequalizer.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lannoza.mp3audiogainandequalizer.R;
import com.lannoza.mp3audiogainandequalizer.util.EqualizerPresets;

import java.util.Locale;

public class EqualizerBandView extends FrameLayout {

    public interface BandListener {
        void onBandValueChanged(EqualizerBandView band, float bandValueInDb, boolean dragging);
    }

    private float band;

    private TextView valueText;
    private EqualizeVerticalSeekBar seekBar;
    private TextView bandText;

    private BandListener listener;

    public float getBand() {
        return band;
    }

    public float getBandValueIndB() {
        return EqualizerPresets.progressToDb(seekBar.getProgress());
    }

    public void setListener(BandListener listener) {
        this.listener = listener;
    }

    public EqualizerBandView(Context context, float band) {
        super(context);
        initView(context, band);
    }

    private void initView(Context context, float band) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.equalizer_bar, this, true);
        seekBar = view.findViewById(R.id.equalizer_seek);
        valueText = view.findViewById(R.id.equalizer_value);

        // The maximum must be set first, because ProgressBar's default maximum of 100 would clamp
        // the 0 dB progress of 200 down to 100 (-10 dB). The change listener is attached only
        // afterwards, so the readout is written by hand.
        seekBar.setMax(400);
        seekBar.setProgress(EqualizerPresets.dbToProgress(0));
        valueText.setText(String.format(Locale.US, "%.1f dB", 0.0f));
        seekBar.setOnVerticalSeekBarChangeListener(seekListener);

        bandText = view.findViewById(R.id.equalizer_band);
        // Values below 999.5 Hz are rounded to whole hertz and the rest to whole kilohertz: 31
        // gives "31 Hz" and 16000 gives "16 kHz".
        bandText.setText((band < 999.5F ? (int) (0.5f + band) + " Hz" : (int) (band / 1000.0f + 0.5f) + " kHz"));

        this.band = band;
    }

    /**
     * Setting the progress also fires the seek listener, which rewrites the readout from the
     * stored progress and notifies the band listener with the seek bar's dragging flag.
     */
    public void setValue(float value) {
        valueText.setText(String.format(Locale.US, "%.1f dB", value));
        seekBar.setProgress(EqualizerPresets.dbToProgress(value));
    }

    private final EqualizeVerticalSeekBar.VerticalSeekBarListener seekListener = new EqualizeVerticalSeekBar.VerticalSeekBarListener() {

        @Override
        public void onStartTrackingTouch(EqualizeVerticalSeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(EqualizeVerticalSeekBar seekBar) {

        }

        @Override
        public void onProgressChanged(EqualizeVerticalSeekBar bar, int progress, boolean isFromUser) {
            // convert seek bar progress to decibels
            float db = EqualizerPresets.progressToDb(progress);
            valueText.setText(String.format(Locale.US, "%.1f dB", db));
            if (listener != null) {
                listener.onBandValueChanged(EqualizerBandView.this, db, isFromUser);
            }
        }

    };

}
