package com.lannoza.mp3audiogainandequalizer.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.galvolix.audiopreview.AudioPreview;
import com.galvolix.mediapicker.view.activity.MediaPickActivity;
import com.galvolix.savefiledialog.ExportFileDialog;
import com.galvolix.savefiledialog.ExportResult;
import com.google.android.gms.ads.MobileAds;
import com.lannoza.mp3audiogainandequalizer.MyApp;
import com.lannoza.mp3audiogainandequalizer.R;
import com.lannoza.mp3audiogainandequalizer.model.MediaItem;
import com.lannoza.mp3audiogainandequalizer.util.ClickDebouncer;
import com.lannoza.mp3audiogainandequalizer.util.MediaUtils;
import com.lannoza.mp3audiogainandequalizer.view.circlebar.CircleBar;
import com.lannoza.mp3audiogainandequalizer.view.circlebar.CircleBarRotatingListener;

import app.command.FfmpegCommand;
import app.command.MediaInfo;
import app.media.share.FileInfoLoader;

import java.io.File;
import java.util.Locale;

public class AmplifyActivity extends ConversionActivity {

    private int selectedModeId = View.NO_ID;
    private float gain;

    private MediaItem audioInfo;
    private File outputFile;

    CircleBar mCircleBar;

    Button mSilent;

    Button mNormal;

    Button mMax;

    TextView mTxtGainValue;

    AudioPreview mAudioPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_amplifier);
        // Views are bound before either branch, so onPause and onDestroy find mAudioPreview set
        // even when the activity finishes right away.
        ButterKnife.bind(this);
        MobileAds.initialize(this, getString(R.string.admob_app_id));

        // Without ARG_RETURN_DATA, the picker opens and this instance finishes at once. A file is
        // loaded only from an intent that carries the flag and a data URI.
        if (getIntent().getBooleanExtra("ARG_RETURN_DATA", false)) {
            loadFileFromUri(getIntent().getDataString());
        } else {
            pickMedia();
            finish();
        }
    }

    private void pickMedia() {
        Intent intent = MediaPickActivity.createIntent(this, 1, 0, AmplifyActivity.class, null,
                getString(R.string.banner_ad_unit_id));
        startActivity(intent);
    }

    private void loadFileFromUri(String uri) {
        FileInfoLoader.fetchFileInfo(this,
                new FileInfoLoader.FileInfoCallback() {
                    @Override
                    public void onFailure() {
                        showErrorDialog(getString(R.string.read_file_failed));
                    }

                    @Override
                    public void onSuccess(MediaInfo... result) {
                        // Only the first result is used. An empty array would throw here.
                        MediaInfo mediaInfo = result[0];
                        if (mediaInfo.hasAudio()) {
                            audioInfo = MediaItem.fromScannedFile(AmplifyActivity.this, mediaInfo);
                            prepareAudio();
                        } else {
                            showErrorDialog(getString(R.string.read_file_failed));
                        }
                    }
                }, uri);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAudioPreview.suspendAndStop();
    }

    @Override
    public boolean addMenuItems(Menu menu) {
        getMenuInflater().inflate(R.menu.privacy_policy_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.policy) {
            MediaUtils.openUri(this, "http://www.gainapp.example/privacy-policy.html");
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void selectSilentMode() {
        selectedModeId = R.id.bt_silent;

        double gainPercentRange;
        // With these bounds, gain = (0 + 10) / 100 = 0.1, shown as 10.0%. That matches slider
        // progress 0 under progress * 7.9 + 0.1.
        double maxGainPercent = 10;
        double minGainPercent = 0;
        gainPercentRange = maxGainPercent - minGainPercent;

        showGainValue(10.0f);
        mCircleBar.setProgressValue(0.0f);

        gain = (float) ((minGainPercent + gainPercentRange) / 100);

        mSilent.setBackgroundResource(R.drawable.ic_btn_active);
        mSilent.setTextColor(Color.WHITE);

        mNormal.setBackgroundResource(R.drawable.ic_btn_normal);
        mNormal.setTextColor(ContextCompat.getColor(this, R.color.gain_modes_text_color));

        mMax.setBackgroundResource(R.drawable.ic_btn_normal);
        mMax.setTextColor(ContextCompat.getColor(this, R.color.gain_modes_text_color));
    }

    private void selectNormalMode() {
        selectedModeId = R.id.bt_normal;

        double gainPercentRange;
        // gain = (0 + 100) / 100 = 1.0. The convert and preview commands then add no volume
        // filter.
        double maxGainPercent = 100;
        double minGainPercent = 0;
        gainPercentRange = maxGainPercent - minGainPercent;

        showGainValue(100.0f);
        mCircleBar.setProgressValue(9.0f / 79);

        gain = (float) ((minGainPercent + gainPercentRange) / 100);

        mSilent.setBackgroundResource(R.drawable.ic_btn_normal);
        mSilent.setTextColor(ContextCompat.getColor(this, R.color.gain_modes_text_color));

        mNormal.setBackgroundResource(R.drawable.ic_btn_active);
        mNormal.setTextColor(Color.WHITE);

        mMax.setBackgroundResource(R.drawable.ic_btn_normal);
        mMax.setTextColor(ContextCompat.getColor(this, R.color.gain_modes_text_color));
    }

    private void selectMaxMode() {
        selectedModeId = R.id.bt_max;

        showGainValue(800.0f);
        mCircleBar.setProgressValue(1.0f);

        gain = 8.0f;

        mSilent.setBackgroundResource(R.drawable.ic_btn_normal);
        mSilent.setTextColor(ContextCompat.getColor(this, R.color.gain_modes_text_color));

        mNormal.setBackgroundResource(R.drawable.ic_btn_normal);
        mNormal.setTextColor(ContextCompat.getColor(this, R.color.gain_modes_text_color));

        mMax.setBackgroundResource(R.drawable.ic_btn_active);
        mMax.setTextColor(Color.WHITE);
    }

    private void showGainValue(float gainAsPercent) {
        // Locale.ENGLISH keeps a dot as the decimal mark, e.g. 405.0f shows as "405.0%".
        mTxtGainValue.setText(String.format(Locale.ENGLISH, "%.1f%%", gainAsPercent));
    }

    private void onSaveLocationChosen(ExportResult result) {
        FfmpegCommand cmd = buildConvertCommand(result);

        startConversion(cmd, result.filePath, audioInfo.getDuration());
    }

    private void showErrorDialog(String msg) {
        // The dialog is skipped once finishing. Dismissing it closes the activity.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setMessage(msg)
                    .setPositiveButton(R.string.ok, (dialog, id) -> {
                        // nop
                    })
                    .setOnDismissListener(dialog -> AmplifyActivity.this.finish())
                    .create()
                    .show();
        }
    }

    private void applyPreview() {
        // Normal mode means gain 1.0, so the preview item is cleared. Any other gain renders a
        // clip into outputFile.
        if (selectedModeId == R.id.bt_normal) {
            mAudioPreview.clearAudioItem();
        } else {
            FfmpegCommand ffCmd = buildPreviewCommand();
            mAudioPreview.setAudioItem(ffCmd, outputFile.getAbsolutePath(), false);
        }
    }

    private int getBitrate() {
        int defRate = 128;
        // The bitrate text comes from the audio stream. The result is never below 128, e.g. "192
        // kbps" gives 192, "96 kbps" gives 128, and text that does not parse gives 128.
        String bitRateTxt = audioInfo.getBitrate();
        try {
            // the number is the first space-separated token
            int val = Integer.parseInt(bitRateTxt.trim().split(" ")[0]);
            if (val > defRate) {
                defRate = val;
            }
        } catch (NumberFormatException ignored) {
        }

        return defRate;
    }

    private void setDefaultGain() {
        mCircleBar.setProgressValue(9.0f / 79);
        // Gain 1 shows 100.0% and, through updateModeForGain, marks the normal button.
        gain = 1;
        showGainValue(gain * 100);
        updateModeForGain(gain * 100);
    }

    private void prepareAudio() {
        // outputFile is assigned before the listeners are attached, because applyPreview writes to
        // it.
        outputFile = new File(MyApp.getInstance().getWorkDir(), "amplify_test.wav");
        setupListeners();

        mAudioPreview.setMainUri(Uri.parse(audioInfo.getPath()), (int) audioInfo.getDuration());
        setupCircleBar();
        // This runs after setupCircleBar, so the bar is configured before its first progress value
        // is set.
        setDefaultGain();

    }

    private FfmpegCommand buildConvertCommand(ExportResult result) {
        FfmpegCommand.Builder builder = new FfmpegCommand.Builder();
        builder.withDefaults();
        builder.addOption("-i", audioInfo.getPath());
        builder.addFlag("-vn");
        builder.addOption("-acodec", "libmp3lame");
        builder.addOption("-ar", "44100");
        // The output is MP3 at 44.1 kHz, stereo, with the bitrate from getBitrate, e.g. "192k".
        builder.addOption("-b:a", getBitrate() + "k");
        builder.addOption("-ac", "2");
        // Gain 1.0 leaves the volume unchanged, so no filter is added.
        if (gain != 1.0f) {
            builder.addOption("-filter:a", "volume=" + gain);
        }
        builder.withMetadata(result.title, result.artist, result.album);
        builder.addInput(result.filePath, true);
        return builder.build();
    }

    protected FfmpegCommand buildPreviewCommand() {
        // Seek positions are in milliseconds, so dividing by 1000 gives seconds. The end is padded
        // by 0.5 s, e.g. 2000 and 5000 ms give "atrim=2.0:5.5".
        float start = mAudioPreview.getStartSeek() / 1000.0f;
        float end = mAudioPreview.getEndSeek() / 1000.0f;
        String volume = gain != 1.0f ? ",volume=" + gain : "";
        FfmpegCommand.Builder builder = new FfmpegCommand.Builder();
        builder.withDefaults();
        builder.addOption("-i", audioInfo.getPath());
        builder.addFlag("-vn");
        builder.addOption("-filter:a", "atrim=" + start + ":" + (end + 0.5) + volume);
        builder.addInput(outputFile.getAbsolutePath(), true);
        return builder.build();
    }

    private void setupCircleBar() {
        mCircleBar.setProgressRingNormalResId(R.drawable.ic_volume_ring_normal);
        mCircleBar.setProgressRingActiveResId(R.drawable.ic_volume_ring_active);
        mCircleBar.setProgressBackgroundResId(R.drawable.ic_volume_bg);
        mCircleBar.setSelectedNormalIndResId(R.drawable.ic_volume_selected);
        mCircleBar.setSelectedPressedIndResId(R.drawable.ic_volume_selected);
        mCircleBar.setStartAngle(130);
        mCircleBar.setMaxSweepAngle(290);
        mCircleBar.setOnCircleBarRotatingListener(new CircleBarRotatingListener() {
            @Override
            public void onRotationStarted(float progress) {
                // The preview item is cleared while the ring is dragged. It is rebuilt only in
                // onRotationEnded.
                mAudioPreview.clearAudioItem();
            }

            @Override
            public void onRotationChanged(float progress) {
                // Progress 0..1 maps to gain 0.1..8.0, e.g. 0.5 gives 4.05, shown as 405.0%.
                gain = progress * 7.9f + 0.1f;
                showGainValue(gain * 100);
                updateModeForGain(gain * 100);
            }

            @Override
            public void onRotationEnded(float progress) {
                gain = progress * 7.9f + 0.1f;
                showGainValue(gain * 100);
                updateModeForGain(gain * 100);
                applyPreview();
            }
        });
    }

    private void setupListeners() {
        mSilent.setOnClickListener(modeClickListener);
        mNormal.setOnClickListener(modeClickListener);
        mMax.setOnClickListener(modeClickListener);

        mAudioPreview.setOnRangeSeekChangeListner(new AudioPreview.OnRangeChangeListener() {
            @Override
            public void onRangeChanged(float startVal, float endVal) {
                applyPreview();
            }
        });
        mAudioPreview.setOnMediaPlayerInitiated(new AudioPreview.OnPlayerInitiatedListener() {
            @Override
            public void onPlayerInitiated(boolean ready) {
                applyPreview();
            }
        });

        findViewById(R.id.amplify).setOnClickListener(new ClickDebouncer() {
            @Override
            public void onDebouncedClick(View v) {
                // Saving with gain exactly 1 only shows a toast, because no change would be
                // applied.
                if (gain == 1) {
                    Toast toast = Toast
                            .makeText(getApplicationContext(),
                                    R.string.no_change_in_volume_msg, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    showSaveDialog();
                }
            }
        });

        findViewById(R.id.audio_equalize).setOnClickListener(new ClickDebouncer() {
            @Override
            public void onDebouncedClick(View v) {
                startActivity(new Intent(AmplifyActivity.this, EqualizerActivity.class).setData(Uri.parse(audioInfo.getPath())));
            }
        });
    }

    private View.OnClickListener modeClickListener = v -> {
        switch (v.getId()) {
            case R.id.bt_silent:
                // Tapping the mode that is already active returns early, so the preview is not
                // rebuilt.
                if (selectedModeId == R.id.bt_silent) {
                    return;
                }
                selectSilentMode();
                break;

            case R.id.bt_normal:
                if (selectedModeId == R.id.bt_normal) {
                    return;
                }
                selectNormalMode();
                break;

            case R.id.bt_max:
                if (selectedModeId == R.id.bt_max) {
                    return;
                }
                selectMaxMode();
                break;

            // Other ids return before applyPreview.
            default:
                return;
        }

        applyPreview();
    };

    private void updateModeForGain(float gainAsPercent) {
        // These are exact float comparisons. Only a percentage of exactly 10, 100 or 800 selects a
        // mode, and selecting one also resets gain to that mode's value. Any other value clears
        // all three buttons.
        if (gainAsPercent == 10.0f) {
            selectSilentMode();
        } else if (gainAsPercent == 100.0f) {
            selectNormalMode();
        } else if (gainAsPercent == 800.0f) {
            selectMaxMode();
        } else {
            resetModeButtons();
        }
    }

    private void resetModeButtons() {
        // View.NO_ID means the current gain matches no preset mode.
        selectedModeId = View.NO_ID;

        mSilent.setBackgroundResource(R.drawable.ic_btn_normal);
        mSilent.setTextColor(ContextCompat.getColor(this, R.color.gain_modes_text_color));

        mNormal.setBackgroundResource(R.drawable.ic_btn_normal);
        mNormal.setTextColor(ContextCompat.getColor(this, R.color.gain_modes_text_color));

        mMax.setBackgroundResource(R.drawable.ic_btn_normal);
        mMax.setTextColor(ContextCompat.getColor(this, R.color.gain_modes_text_color));
    }

    private void showSaveDialog() {
        String title = audioInfo.getTitle();
        // The suggested name is cut to 15 characters, and an empty title falls back to "AUD".
        title = title.length() > 15 ? title.substring(0, 15) : title;
        title = title.isEmpty() ? "AUD" : title;
        String exportDir = new File(ExportFileDialog.externalDir, "/Mp3 Audio Gain and Equalizer").getPath();

        ExportFileDialog.show(getFragmentManager(),
                exportDir,
                "",
                title,
                "mp3",
                0,
                new ExportFileDialog.ExportListener() {
                    @Override
                    public void onExport(ExportResult result) {
                        onSaveLocationChosen(result);
                    }
                });
    }

}
