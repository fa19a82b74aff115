package com.lannoza.mp3audiogainandequalizer.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.ButterKnife;

import com.galvolix.audiopreview.AudioPreview;
import com.galvolix.savefiledialog.ExportFileDialog;
import com.galvolix.savefiledialog.ExportResult;
import com.lannoza.mp3audiogainandequalizer.MyApp;
import com.lannoza.mp3audiogainandequalizer.R;
import com.lannoza.mp3audiogainandequalizer.model.MediaItem;
import com.lannoza.mp3audiogainandequalizer.util.ClickDebouncer;
import com.lannoza.mp3audiogainandequalizer.util.EqualizerPresets;
import com.lannoza.mp3audiogainandequalizer.view.EqualizeVerticalSeekBar;
import com.lannoza.mp3audiogainandequalizer.view.EqualizerBandView;

import app.command.FfmpegCommand;
import app.command.MediaInfo;
import app.media.share.FileInfoLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * Edits one audio file. Each change to the preamp, a band, a preset or the trim range rebuilds an
 * ffmpeg preview command, and the save button exports an MP3 through ConversionActivity.
 */
public class EqualizerActivity extends ConversionActivity {

    LinearLayout mEqualizerBands;
    AppCompatSpinner mSpinnerPresets;
    AudioPreview mAudioPreview;
    EqualizeVerticalSeekBar mPreampSeek;
    TextView mPreampTxt;

    private MediaItem audioInfo;
    private HashMap<String, Float[]> presetMap;
    private ArrayList<String> presetNames;
    private boolean customEdited;
    private File testFile;
    /**
     * Stays 8000 until the file's sample rate is parsed. At 8000, bands at 4000 Hz and above are
     * left out of the filter.
     */
    private float sampleRate = 8_000;
    private EqualizerBandView.BandListener bandListener = new EqualizerBandView.BandListener() {
        @Override
        public void onBandValueChanged(EqualizerBandView equalizerBandView, float val, boolean fromUser) {
            refreshPreview();
            if (!fromUser) {
                return;
            }
            customEdited = true;
            // "New" is always the last entry because initEqualizer appends it after the library
            // presets.
            mSpinnerPresets.setSelection(presetNames.size() - 1);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equalizer);
        ButterKnife.bind(this);
        // Order matters. applyPreset needs presetNames from initEqualizer. refreshPreview does
        // nothing until loadInputFile's callback sets audioInfo.
        setListeners();
        initEqualizer();
        applyPreset(presetNames.get(0));
        loadInputFile(getIntent().getDataString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAudioPreview.suspendAndStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAudioPreview.suspendPlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAudioPreview.resumePlayback();
    }

    private void initEqualizer() {
        presetNames = new ArrayList<>(Arrays.asList(EqualizerPresets.getPresetNames()));
        presetMap = new HashMap<>();
        for (String preset : presetNames) {
            presetMap.put(preset, EqualizerPresets.getPresetGains(preset));
        }

        // "New" holds the user's own settings: preamp followed by the band gains
        presetNames.add("New");
        // applyPreset reads index i + 1 for each band view, so this array needs exactly one more
        // entry than there are bands.
        presetMap.put("New", new Float[] {0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f});
        mEqualizerBands.removeAllViews();
        Float[] bands = EqualizerPresets.getBandFrequencies();
        for (Float band : bands) {
            EqualizerBandView bandView = new EqualizerBandView(this, band);
            bandView.setListener(bandListener);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mEqualizerBands.addView(bandView);
            bandView.setLayoutParams(params);
        }
        mPreampSeek.setMax(400);
        // A negative position leaves the spinner's default selection in place.
        updatePresetSpinner(-1);
    }

    private void setListeners() {
        mSpinnerPresets.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Picking "New" after a custom edit keeps the current values instead of resetting
                // them to zero.
                applyPreset((String) mSpinnerPresets.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        mAudioPreview.setOnRangeSeekChangeListner(new AudioPreview.OnRangeChangeListener() {
            @Override
            public void onRangeChanged(float startPos, float endPos) {
                refreshPreview();
            }
        });
        mAudioPreview.setOnMediaPlayerInitiated(new AudioPreview.OnPlayerInitiatedListener() {
            @Override
            public void onPlayerInitiated(boolean previewMode) {
                refreshPreview();
            }
        });
        mPreampSeek.setOnVerticalSeekBarChangeListener(new EqualizeVerticalSeekBar.VerticalSeekBarListener() {
            @Override
            public void onStartTrackingTouch(EqualizeVerticalSeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(EqualizeVerticalSeekBar seekBar) {}

            @Override
            public void onProgressChanged(EqualizeVerticalSeekBar seekBar, int progress, boolean fromUser) {
                refreshPreview();
                if (!fromUser) {
                    return;
                }
                customEdited = true;
                mSpinnerPresets.setSelection(presetNames.size() - 1);
                // Only user drags update the label here. applyPreset sets the label itself when it
                // moves the seek bar.
                mPreampTxt.setText(String.format(Locale.US,"%.1f dB", EqualizerPresets.progressToDb(progress)));
            }
        });
        findViewById(R.id.amplify).setOnClickListener(new ClickDebouncer() {
            @Override
            public void onDebouncedClick(View v) {
                showSaveDialog();
            }
        });
    }

    private void initPreview() {
        sampleRate = parseSampleRate();
        testFile = new File(MyApp.getInstance().getWorkDir(), "equalize_test.wav");
        // Selecting position 0 goes through the spinner listener and reapplies the first preset.
        mSpinnerPresets.setSelection(0, false);
        // Setting the URI later fires onPlayerInitiated, which renders the first preview.
        mAudioPreview.setMainUri(Uri.parse(audioInfo.getPath()), (int) audioInfo.getDuration());
    }

    /**
     * The bitrate never falls below 128k, and the output is always forced to two channels.
     */
    private FfmpegCommand buildExportCommand(ExportResult exportResult) {
        FfmpegCommand.Builder builder = new FfmpegCommand.Builder();
        builder.withDefaults();
        builder.addOption("-i", audioInfo.getPath());
        builder.addFlag("-vn");
        String filter = buildEqFilter();
        if (!TextUtils.isEmpty(filter)) {
            builder.addOption("-filter:a", filter);
        }
        builder.addOption("-acodec", "libmp3lame");
        builder.addOption("-b:a", parseBitrate() + "k");
        builder.addOption("-ac", "2");
        builder.withMetadata(exportResult.title, exportResult.artist, exportResult.album);
        builder.addInput(exportResult.filePath, true);
        return builder.build();
    }

    private FfmpegCommand buildPreviewCommand() {
        // Seek positions are in milliseconds. For example, 1500 becomes 1.5 s.
        float start = mAudioPreview.getStartSeek() / 1000f;
        float end = mAudioPreview.getEndSeek() / 1000f;
        String filter = buildEqFilter();
        FfmpegCommand.Builder builder = new FfmpegCommand.Builder();
        builder.withDefaults();
        builder.addOption("-i", audioInfo.getPath());
        builder.addFlag("-vn");
        // atrim runs first so the equalizer only processes the chosen range. The filter is never
        // empty because it always starts with volume.
        builder.addOption("-filter:a","atrim="+start+":"+end + "," + filter);
        builder.addInput(testFile.getAbsolutePath(), true);
        return builder.build();
    }

    /**
     * Example at 44100 Hz with a single 1000 Hz band at +3 dB:
     * "volume=<preamp>dB,equalizer=1000.0:width_type=o:width=1:g=3.0". Each band is one octave
     * wide.
     */
    private String buildEqFilter() {
        String volume = "volume=" + EqualizerPresets.progressToDb(mPreampSeek.getProgress()) + "dB";
        String equalizeGains = "";
        for (int i = 0, n = mEqualizerBands.getChildCount(); i < n; ++i) {
            EqualizerBandView bandView = (EqualizerBandView) mEqualizerBands.getChildAt(i);
            float band = bandView.getBand();
            // stop at the first band the sample rate cannot carry (Nyquist limit)
            boolean supported = band < (sampleRate / 2);
            if (!supported) {
                break;
            }
            float bandValueIndB = bandView.getBandValueIndB();
            // A comma goes before every band entry except the first.
            if (i != 0) {
                equalizeGains += ",";
            }
            equalizeGains += "equalizer=" + String.format(Locale.US, "%.1f", band) + ":width_type=o:width=1:g=" + bandValueIndB;
        }
        // The volume stage is always present. It gets a trailing comma only when at least one band
        // follows it.
        if (!TextUtils.isEmpty(equalizeGains)) {
            volume += ",";
        }
        return volume + equalizeGains;
    }

    private void refreshPreview() {
        // Until the file is loaded, neither audioInfo nor testFile is set. initPreview sets
        // testFile only after audioInfo exists.
        if (audioInfo == null) {
            return;
        }
        mAudioPreview.setAudioItem(buildPreviewCommand(), testFile.getAbsolutePath(), false);
    }

    private void applyPreset(String preset) {
        if (!TextUtils.equals(preset, "New") || !customEdited) {
            Float[] presetValues = presetMap.get(preset);
            // Index 0 holds the preamp, and the band gains follow it in band order.
            float preamp = presetValues[0];
            mPreampSeek.setProgress(EqualizerPresets.dbToProgress(preamp));
            mPreampTxt.setText(String.format(Locale.US, "%.1f dB", preamp));
            for (int i = 0; i < mEqualizerBands.getChildCount(); i++) {
                EqualizerBandView bandView = (EqualizerBandView) mEqualizerBands.getChildAt(i);
                bandView.setValue(presetValues[i + 1]);
            }
            // Reached for every library preset, and for "New" before any user edit.
            customEdited = false;
        }
        refreshPreview();
    }

    private void showSaveDialog() {
        // Until loadInputFile's callback sets audioInfo there is nothing to save.
        if (audioInfo == null) {
            return;
        }
        String origName = audioInfo.getTitle();
        // Titles are cut to 15 characters, and an empty title becomes "AUD".
        if (origName.length() > 15) {
            origName = origName.substring(0, 15);
        }
        String nameBase = origName.isEmpty() ? "AUD" : origName;
        String folder = new File(ExportFileDialog.externalDir, "/Mp3 Audio Gain and Equalizer").getPath();
        ExportFileDialog.show(getFragmentManager(), folder, "", nameBase, "mp3", 0, new ExportFileDialog.ExportListener() {
            @Override
            public void onExport(ExportResult exportResult) {
                convertToFile(exportResult);
            }
        });
    }

    private void convertToFile(ExportResult exportResult) {
        FfmpegCommand command = buildExportCommand(exportResult);
        // startConversion also finishes this activity.
        startConversion(command, exportResult.filePath, audioInfo.getDuration());
    }

    private void loadInputFile(String path) {
        FileInfoLoader.fetchFileInfo(this, new FileInfoLoader.FileInfoCallback() {
            @Override
            public void onSuccess(MediaInfo... infoArr) {
                // Only the first result is used. A file with no audio stream is rejected.
                MediaInfo info = infoArr[0];
                if (!info.hasAudio()) {
                    showError(getString(R.string.read_file_failed));
                    return;
                }
                audioInfo = MediaItem.fromScannedFile(EqualizerActivity.this, info);
                // Runs only once audioInfo is set, because initPreview reads it.
                initPreview();
            }

            @Override
            public void onFailure() {
                showError(getString(R.string.read_file_failed));
            }
        }, path);
    }

    private void updatePresetSpinner(int spinnerSelectedPosition) {
        ArrayAdapter<String> spinnerAdapt = new ArrayAdapter<String>(this, R.layout.white_spinner_header_item, presetNames);
        spinnerAdapt.setDropDownViewResource(R.layout.grey_spinner_dropdown_item);
        mSpinnerPresets.setAdapter(spinnerAdapt);
        if (spinnerSelectedPosition >= 0) {
            mSpinnerPresets.setSelection(spinnerSelectedPosition, false);
        }
    }

    /**
     * Uses the first space-separated word of the sample rate text. For example, "44100 hz" gives
     * 44100. A non-numeric or empty value falls back to 8000.
     */
    private float parseSampleRate() {
        try {
            String sampleRateText = audioInfo.getSampleRate().split(" ")[0].trim();
            this.sampleRate = Integer.parseInt(sampleRateText);
        } catch (NumberFormatException ex) {
            this.sampleRate = 8000;
        }
        return this.sampleRate;
    }

    /**
     * Uses the first word of the bitrate text. "320 kbps" gives 320. "96 kbps" or an unparseable
     * value gives 128.
     */
    private int parseBitrate() {
        int bitrate = -1;
        String bitrateText = audioInfo.getBitrate();
        try {
            String value = bitrateText.trim().split(" ")[0];
            bitrate = Integer.parseInt(value);
        } catch (NumberFormatException ignored) {
        }
        if (bitrate <= 128) {
            return 128;
        }
        return bitrate;
    }

    private void showError(String message) {
        // No dialog is shown while the activity is finishing.
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                //close
            }
        });
        // However the dialog is dismissed, the editor closes, because the file cannot be used.
        dialogBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });

        Dialog dialog = dialogBuilder.create();
        dialog.show();
    }
}
