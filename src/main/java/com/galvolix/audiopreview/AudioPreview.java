package com.galvolix.audiopreview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.core.io.util.FileUtils;
import app.command.FfmpegCommand;
import app.command.ShellObserver;
import app.media.share.FileInfoLoader;

import com.galvolix.audiopreview.rangeseekbar.AudioPreviewRangeSeekBar;
import com.galvolix.audiopreview.rangeseekbar.RangeSeekBarListener;

import java.io.File;
import java.io.IOException;
import java.util.Formatter;
import java.util.Locale;

/**
 * Hosts a range picker over one main audio file. The chosen slice can be cut to a local file by an
 * FfmpegCommand and played from there. State is guarded by the static lock, so every instance
 * shares one monitor.
 */
public class AudioPreview extends LinearLayout {

    private static final Object lock = new Object();

    private ProgressBar loadingBar;
    private ImageView playImage;

    private FrameLayout playFrame;
    private AudioPreviewRangeSeekBar rangeSeekBar;
    private UntouchableSeekBar playSeekBar;

    private TextView startTimeView;
    private TextView intervalView;
    private TextView endTimeView;

    private StringBuilder formatBuilder;
    private Formatter formatter;

    private MediaPlayer mediaPlayer;
    private Handler handler = new Handler();

    private boolean needsSeek = true;
    private boolean pendingPlay = false;
    private boolean rangeChanged = false;

    private FfmpegCommand audioItem;
    private Process cutProcess;

    private Thread cutThread;

    private boolean initialized = false;
    private boolean durationLoaded;
    private long cutToken = -1;

    private Uri mainUri;
    private Uri currentUri;
    private Uri localUri;

    private int mainDuration;

    private int startSeek;
    private int endSeek;

    private OnRangeChangeListener rangeChangeListener;
    private OnPlayerInitiatedListener initListener;

    private boolean previewSuspended = false;

    // -1 released, 0 preparing, 1 prepared or paused, 2 playing, 3 failed
    private int playState = -1;


    public AudioPreview(Context context) {
        this(context, null);
    }

    public AudioPreview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private Runnable progressUpdater = new Runnable() {

        @Override
        public void run() {

            int progress = mediaPlayer.getCurrentPosition();

            // A cut file holds only the slice, so it is left to play to its natural end instead of
            // being stopped at endSeek.
            if (currentUri != mainUri) {


                progress += startSeek;

                playSeekBar.setVisibility(progress > startSeek && progress < endSeek
                        ? View.VISIBLE : View.INVISIBLE);

                playSeekBar.setProgress(progress);
                updateTimeLabel();

                handler.postDelayed(this, 100);

                return;

            } 

            // On the main file, playback is stopped by hand at endSeek. The position is clamped so
            // the bar never overshoots the end thumb.
            if (progress > endSeek) {
                progress = endSeek;
            }

            playSeekBar.setVisibility(progress > startSeek && progress < endSeek
                    ? View.VISIBLE : View.INVISIBLE);

            playSeekBar.setProgress(progress);
            updateTimeLabel();

            // Reaching the end sets needsSeek so the next start jumps back to startSeek instead of
            // resuming past the range.
            if (progress == endSeek) {
                needsSeek = true;
                pausePlayback();
            } else {
                handler.postDelayed(this, 100);
            }
        }
    };

    private RangeSeekBarListener rangeSeekListener = new RangeSeekBarListener() {

        @Override
        public void onThumbMoved(AudioPreviewRangeSeekBar seekBar, int index, float value) {
            cancelCut();
            pausePlayback();

            // Thumb values are percentages from 0 to 100. For example, 25 on a 120000 ms file
            // gives 30000 ms.
            int milliseconds = (int) ((value / 100) * mainDuration);

            if (index == 0) {
                startSeek = milliseconds;
            } else {
                endSeek = milliseconds;
            }

            playSeekBar.setVisibility(View.INVISIBLE);
            updateIntervalLabel(milliseconds);

            // Any range change invalidates a running cut and marks the cut file stale, so the next
            // play re-cuts it.
            needsSeek = true;
            rangeChanged = true;
        }

        @Override
        public void onThumbPressed(AudioPreviewRangeSeekBar seekBar, int index, float value) {

            pausePlayback();
        }

        @Override
        public void onRangeReleased(AudioPreviewRangeSeekBar seekBar, float leftValue, float rightValue) {
            pausePlayback();

            if (rangeChangeListener != null) {
                rangeChangeListener.onRangeChanged(leftValue, rightValue);
            }
        }

        @Override
        public void onThumbReleased(AudioPreviewRangeSeekBar seekBar, int index, float value) {

            pausePlayback();

            if (rangeChangeListener != null) {
                rangeChangeListener.onRangeChanged(seekBar.getThumbValue(0), seekBar.getThumbValue(1));
            }
        }

        @Override
        public void onRangeMoved(AudioPreviewRangeSeekBar seekBar, int index, float leftValue, float rightValue) {
            cancelCut();
            pausePlayback();

            int leftMilliseconds = (int) ((leftValue / 100) * mainDuration);
            int rightMilliseconds = (int) ((rightValue / 100) * mainDuration);

            startSeek = leftMilliseconds;
            endSeek = rightMilliseconds;

            playSeekBar.setVisibility(View.INVISIBLE);
            updateIntervalLabel(startSeek);

            needsSeek = true;
            rangeChanged = true;
        }
    };

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mp) {

            onPlaybackCompleted();
        }
    };

    private MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {

            if (currentUri == mainUri && mainDuration <= 0) {
                if (mp.getDuration() > 0) {
                    mainDuration = mp.getDuration();
                }
            }

            resetPlayback();
            return true;
        }
    };

    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {

        @Override
        public void onPrepared(MediaPlayer mp) {

            // State 1 means prepared. Only states 1 and 2 allow getCurrentPosition in
            // updateTimeLabel.
            playState = 1;

            if (currentUri == mainUri) {

                // The duration from the player is used only when the caller passed none (<= 0),
                // and only once per main URI.
                if (!durationLoaded) {
                    if (mainDuration <= 0) {
                        mainDuration = mp.getDuration();
                    }

                    durationLoaded = true;
                }

                setupRange();
            }

            // While a cut is in progress, the spinner stays visible even though the player is
            // ready.
            if (cutToken == -1) {
                loadingBar.setVisibility(View.INVISIBLE);
                playFrame.setVisibility(View.VISIBLE);
            }

            playSeekBar.setProgress(startSeek);
            updateTimeLabel();

            // Auto-start only happens when a play was requested during preparation and the preview
            // is not suspended.
            if (pendingPlay && !previewSuspended) {
                startPlayback();
            }

            pendingPlay = false;
        }
    };

    private void resetPlayback() {

        // setupRange runs before release, so a failed main file still gets a range from whatever
        // duration is known.
        if (mainUri == currentUri) {
            setupRange();
        }

        releaseMediaPlayer();
        // Set after releaseMediaPlayer, which leaves -1. State 3 makes startPlayback show the
        // error instead of retrying.
        playState = 3;

        if (cutToken == -1) {
            loadingBar.setVisibility(INVISIBLE);
            playFrame.setVisibility(VISIBLE);
        }

        // The toast appears only if the user had asked to play. Silent failures during background
        // preparation show nothing.
        if (pendingPlay) {
            Toast.makeText(getContext().getApplicationContext(),
                    StringResources.audpreview_unable_play_audio,
                    Toast.LENGTH_SHORT).show();

            pendingPlay = false;
        }
    }

    private void releaseMediaPlayer() {

        synchronized (lock) {
            pausePlayback();

            if (mediaPlayer != null) {
                mediaPlayer.release();
            }

            mediaPlayer = null;

            playSeekBar.setProgress(startSeek);
            playSeekBar.setVisibility(View.INVISIBLE);

            if (cutToken == -1) {
                loadingBar.setVisibility(View.INVISIBLE);
                playFrame.setVisibility(View.VISIBLE);
            }

            // State -1 makes the next startPlayback prepare a fresh player from currentUri.
            playState = -1;
        }
    }

    /**
     * Drops sub-second precision. For example, 65000 gives "01:05" and 3725000 gives "1:02:05".
     */
    private String formatTime(int milliseconds) {

        int time = milliseconds / 1000;
        int seconds = time % 60;
        int minutes = (time / 60) % 60;
        int hours = time / 3600;

        // The formatter appends to the shared builder, so it must be cleared or earlier results
        // would prefix this one.
        formatBuilder.setLength(0);

        String result;

        if (hours > 0) {
            result = formatter.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            result = formatter.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
        }

        return result;
    }

    private void updateTimeLabel() {

        // The position may only be queried on a prepared or playing player; otherwise it reads 0.
        String currentTime = formatTime(playState == 1 || playState == 2
                ? mediaPlayer.getCurrentPosition() : 0);

        String totalTime = formatTime(endSeek - startSeek);

        intervalView.setText(String.format(Locale.US, "%s - %s", currentTime, totalTime));
    }

    private void onPlaybackCompleted() {

        synchronized (lock) {
            playImage.setImageResource(DrawableResources.audpreview_ic_play);
            handler.removeCallbacks(progressUpdater);

            playSeekBar.setVisibility(View.INVISIBLE);

            // On the main file, playback normally stops at endSeek in progressUpdater. Completion
            // here means the file ended first, so the label is pinned to the end of the range.
            if (mainUri == currentUri) {
                String endTime = formatTime(endSeek);
                String interval = formatTime(endSeek - startSeek);

                intervalView.setText(String.format(Locale.US, "%s - %s", endTime, interval));
            }

            needsSeek = true;
            playState = 1;
        }
    }

    private void cancelCut() {

        synchronized (lock) {
            // Resetting the token makes any CutCallback still holding the old token ignore its
            // start and exit events.
            cutToken = -1;

            if (cutProcess != null) {
                cutProcess.destroy();
            }

            if (cutThread != null) {
                cutThread.interrupt();
            }

            cutThread = null;
            cutProcess = null;
        }
    }

    private void updateIntervalLabel(int start) {

        String startTime = formatTime(start);
        String interval = formatTime(endSeek - startSeek);

        intervalView.setText(String.format(Locale.US, "%s - %s", startTime, interval));
    }

    private void preparePlayer(Uri uri) {

        synchronized (lock) {
            // Any previous player is released first, so at most one exists. A null uri leaves the
            // view in the released state.
            releaseMediaPlayer();

            if (uri == null) {
                return;
            }

            try {
                // State 0 lets startPlayback queue a play request instead of touching an
                // unprepared player.
                playState = 0;
                currentUri = uri;

                mediaPlayer = new MediaPlayer();

                mediaPlayer.setOnPreparedListener(preparedListener);
                mediaPlayer.setOnErrorListener(errorListener);
                mediaPlayer.setOnCompletionListener(completionListener);
                mediaPlayer.setDataSource(getContext(), uri);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setNextMediaPlayer(null);
                mediaPlayer.setLooping(false);
                mediaPlayer.setScreenOnWhilePlaying(true);
                mediaPlayer.prepare();

            } catch (IOException | IllegalArgumentException | SecurityException ex) {
                resetPlayback();
            }
        }
    }

    private void initView(AttributeSet attrs) {
        TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, StyleableResources.AudioPreview);

        int textColor = styledAttrs.getColor(StyleableResources.AudioPreview_textColor,
                ContextCompat.getColor(getContext(), ColorResources.audpreview_text_color));

        int playThumbColor = styledAttrs.getColor(StyleableResources.AudioPreview_playThumbColor,
                ContextCompat.getColor(getContext(), ColorResources.audpreview_play_thumb_color));

        int playButtonsTint = styledAttrs.getColor(StyleableResources.AudioPreview_playButtonsTint,
                ContextCompat.getColor(getContext(), ColorResources.audpreview_play_btns_color_tint));

        int spinnerTintColor = styledAttrs.getColor(StyleableResources.AudioPreview_spinnerTintColor,
                ContextCompat.getColor(getContext(), ColorResources.audpreview_converting_spinner_tint));

        int rangeThumbColor = styledAttrs.getColor(StyleableResources.AudioPreview_rangeThumbColor,
                ContextCompat.getColor(getContext(), ColorResources.audpreview_range_seek_thumb_color));

        int rangeBorderColor = styledAttrs.getColor(StyleableResources.AudioPreview_rangeBorderColor,
                ContextCompat.getColor(getContext(), ColorResources.audpreview_range_seek_box_line_color));

        int intrackColor = styledAttrs.getColor(StyleableResources.AudioPreview_intrackColor,
                ContextCompat.getColor(getContext(), ColorResources.audpreview_preview_range_seek_in_track_color));

        int outtrackColor = styledAttrs.getColor(StyleableResources.AudioPreview_outtrackColor,
                ContextCompat.getColor(getContext(), ColorResources.audpreview_preview_range_seek_out_track_color));

        styledAttrs.recycle();

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        LayoutInflater.from(getContext()).inflate(LayoutResources.audio_preview_view, this);

        playImage = findViewById(LayoutIds.audpreview_play_imageview);
        playFrame = findViewById(LayoutIds.audpreview_play_frame_layout);
        loadingBar = findViewById(LayoutIds.audpreview_loading_progress_bar);

        rangeSeekBar = findViewById(LayoutIds.audpreview_range_seek_bar);
        playSeekBar = findViewById(LayoutIds.audpreview_play_seek_bar);
        startTimeView = findViewById(LayoutIds.audpreview_start_time_textview);
        intervalView = findViewById(LayoutIds.audpreview_interval_textview);
        endTimeView = findViewById(LayoutIds.audpreview_end_time_textview);

        TextView hintView = findViewById(LayoutIds.audpreview_preview_hint);

        rangeSeekBar.setBorderColor(rangeBorderColor);
        rangeSeekBar.setInTrackColor(intrackColor);
        rangeSeekBar.setOutTrackColor(outtrackColor);
        rangeSeekBar.setThumbColor(rangeThumbColor);

        intervalView.setTextColor(textColor);
        endTimeView.setTextColor(textColor);
        hintView.setTextColor(textColor);
        startTimeView.setTextColor(textColor);

        String preview = getContext().getString(StringResources.audpreview_preview);
        // The 30 shown in the hint matches the 30000 ms default range set in setupRange.
        String sourseHint = getContext().getString(StringResources.audpreview_preview_hint, preview, 30);
        SpannableString spannableString = new SpannableString(sourseHint);

        // Bolds the first preview.length() characters. This covers the preview word only while the
        // hint format places it first.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, preview.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hintView.setText(spannableString);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            loadingBar.getIndeterminateDrawable().setColorFilter(spinnerTintColor, PorterDuff.Mode.SRC_IN);
        }

        playImage.setColorFilter(playButtonsTint);
        playSeekBar.getThumb().setColorFilter(playThumbColor, PorterDuff.Mode.SRC_IN);

        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.US);

        playFrame.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    pausePlayback();

                } else {
                    // A changed range with a separate local output means the cut file is stale, so
                    // it is re-cut and played once the cut finishes.
                    if (rangeChanged && audioItem != null && localUri != null
                            && localUri != mainUri) {

                        setAudioItem(audioItem,
                                FileUtils.getFilePath(getContext(), localUri), true);

                    } else {
                        startPlayback();
                    }
                }
            }
        });

        rangeSeekBar.addListener(rangeSeekListener);
        playSeekBar.setVisibility(View.INVISIBLE);
        playSeekBar.setProgress(0);

        startTimeView.setText(formatTime(0));
        endTimeView.setText(formatTime(0));
        intervalView.setText(String.format(
                Locale.US, "%s - %s", formatTime(startSeek), formatTime(endSeek)));
    }

    /**
     * Receives shell events for one cut. The token ties it to the cut that created it, so results
     * from cancelled or superseded cuts are dropped.
     */
    private class CutCallback extends ShellObserver {

        private long token;

        CutCallback(long token) {
            this.token = token;
        }

        @Override
        public void onOutput(String output) {}

        @Override
        public void onStart(Process process) {
            // Under the lock, so a cancel either sees this process or has already changed the token.
            synchronized (lock) {
                if (token == cutToken) {
                    cutProcess = process;
                } else {
                    process.destroy();
                }
            }
        }

        @Override
        public void onExit(final int exitCode) {
            // Stale callback: a newer cut started or the cut was cancelled.
            if (token != cutToken) {
                return;
            }

            cutToken = -1;
            // pendingPlay makes onPrepared start the newly prepared file automatically.
            pendingPlay = true;
            rangeChanged = false;

            final Uri resultUri;

            if (exitCode == 0) {
                resultUri = localUri;

            } else {
                // A failed cut may leave a partial file. It is removed, and playback falls back to
                // the main file.
                if (mainUri != localUri) {
                    FileUtils.deleteFile(FileUtils.getFilePath(getContext(), localUri));
                }

                resultUri = mainUri;
            }

            // onExit is not assumed to run on the UI thread, so view and player work is posted to
            // the handler.
            handler.post(new Runnable() {

                @Override
                public void run() {

                    loadingBar.setVisibility(INVISIBLE);
                    playFrame.setVisibility(VISIBLE);

                    needsSeek = true;

                    setPlayUri(resultUri);
                }
            });
        }
    }

    private void startCutting() {

        synchronized (lock) {
            pausePlayback();
            cancelCut();

            // A fresh token identifies this cut. cancelCut and later cuts change it, which
            // silences this cut's callback.
            cutToken = System.nanoTime();

            loadingBar.setVisibility(VISIBLE);
            playFrame.setVisibility(INVISIBLE);

            String outputFile = FileUtils.getCutDirectory(FileUtils.getFilePath(getContext(), localUri));
            new File(outputFile).mkdirs();

            // The old output is deleted before cutting, so a previous slice cannot be played in
            // place of the new one.
            FileUtils.deleteFile(FileUtils.getFilePath(getContext(), localUri));

            // The callback takes this cut's token now, before a cancel or a newer cut changes it.
            final CutCallback callback = new CutCallback(cutToken);
            cutThread = new Thread(new Runnable() {

                @Override
                public void run() {
                   
                    FileInfoLoader.loadFileInfo(getContext(), audioItem, callback);
                }
            });

            cutThread.start();
        }
    }

    private void setPlayUri(Uri uri) {

        synchronized (lock) {
            if (mainUri == null) {
                return;
            }

            // A null uri means the main file. Nothing happens until a main URI is set.
            Uri playUri = uri == null ? mainUri : uri;

            loadingBar.setVisibility(INVISIBLE);
            playImage.setVisibility(VISIBLE);

            preparePlayer(playUri);
        }
    }

    private void setupRange() {

        synchronized (lock) {
            // Runs once per main URI; setMainUri clears the flag.
            if (initialized) {
                return;
            }

            initialized = true;

            playSeekBar.setMax(mainDuration);
            playSeekBar.setProgress(0);

            startTimeView.setText(formatTime(0));
            endTimeView.setText(formatTime(mainDuration));

            // The default range is the first 30 s, or the whole file if it is shorter. For
            // example, 120000 ms puts the end thumb at 25 and 20000 ms puts it at 100.
            int defaultEnd = 30000;

            if (defaultEnd > mainDuration) {
                defaultEnd = mainDuration;
            }

            rangeSeekBar.setThumbValue(0, 0f);
            rangeSeekBar.setThumbValue(1,  (float)defaultEnd / mainDuration * 100);
            rangeSeekBar.updateMaxDistance();

            startSeek = 0;
            endSeek = defaultEnd;

            updateIntervalLabel(startSeek);

            if (initListener != null) {
                initListener.onPlayerInitiated(durationLoaded);
            }
        }
    }

    public interface OnRangeChangeListener {

        void onRangeChanged(float startOffset, float endOffset);
    }

    public interface OnPlayerInitiatedListener {

        void onPlayerInitiated(boolean durationLoaded);
    }

/*public method*/ 

    public void pausePlayback() {
        synchronized (lock) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playState = 1;
            }

            playImage.setImageResource(DrawableResources.audpreview_ic_play);
            handler.removeCallbacks(progressUpdater);
        }
    }

    /**
     * The suspended flag blocks auto-start in onPrepared. resumePlayback only clears it and does
     * not start playback.
     */
    public void suspendPlayback() {

        synchronized (lock) {
            previewSuspended = true;
            pausePlayback();
        }
    }

    /**
     * In milliseconds on the main file's timeline; the same applies to getStartSeek.
     */
    public int getEndSeek() {

        return endSeek;
    }

    public Uri getMainUri() {

        return mainUri;
    }

    public int getMainUriTotalDuration() {

        return mainDuration;
    }

    public int getStartSeek() {

        return startSeek;
    }

    public void resumePlayback() {

        synchronized (lock) {
            previewSuspended = false;
        }
    }

    public void suspendAndStop() {

        synchronized (lock) {
            cancelCut();
            stopPlayback();

            previewSuspended = true;
        }
    }

    /**
     * Resets all range and cut state for a new file. A durationMs of 0 or less defers the duration
     * to the prepared player.
     */
    public void setMainUri(Uri uri, int durationMs) {

        synchronized (lock) {
            releaseMediaPlayer();

            mainUri = uri;

            cancelCut();

            pendingPlay = false;
            initialized = false;
            durationLoaded = false;
            rangeChanged = false;

            startSeek = 0;
            endSeek = durationMs;

            mainDuration = durationMs;
            needsSeek = true;

            if (durationMs > 0) {
                playSeekBar.setMax(durationMs);

            } else {
                // Without a known duration, a placeholder max keeps the seek bar usable until
                // setupRange sets the real one.
                playSeekBar.setMax(100);
            }

            playSeekBar.setProgress(0);

            currentUri = null;
            localUri = null;
            audioItem = null;
            cutProcess = null;

            startTimeView.setText(formatTime(0));
            endTimeView.setText(formatTime(playSeekBar.getMax()));

            // Preparation is posted rather than run inline, so it happens after this call returns.
            post(new Runnable() {

                @Override
                public void run() {
                    setPlayUri(mainUri);
                }
            });
        }
    }

    /**
     * Ignored until the range is set up. With play set, the slice is cut right away. Otherwise the
     * item is only recorded and marked stale, so the next play button click cuts it.
     */
    public void setAudioItem(FfmpegCommand command, String uri, boolean play) {

        synchronized (lock) {
            if (!initialized) {
                return;
            }

            cancelCut();
            pausePlayback();

            loadingBar.setVisibility(INVISIBLE);
            playFrame.setVisibility(VISIBLE);

            playSeekBar.setProgress(startSeek);
            playSeekBar.setVisibility(INVISIBLE);

            audioItem = command;

            if (uri != null) {
                localUri = Uri.fromFile(new File(uri));

            } else {
                localUri = null;
            }

            if (play && audioItem != null && localUri != null) {
                startCutting();

            } else if (audioItem != null && localUri != null) {
                rangeChanged = true;
            }

            // If a cut file was loaded, the main file is prepared again so playback does not use
            // the outdated slice.
            if (currentUri != mainUri) {
                pendingPlay = false;
                needsSeek = true;
                setPlayUri(mainUri);
            }
        }
    }

    public void stopPlayback() {

        releaseMediaPlayer();
    }

    public void setOnMediaPlayerInitiated(OnPlayerInitiatedListener listener) {

        initListener = listener;
    }

    public void setOnRangeSeekChangeListner(OnRangeChangeListener listener) {

        rangeChangeListener = listener;
    }

    public void startPlayback() {

        synchronized (lock) {
            // Released: a play request is queued, and onPrepared starts playback once the player
            // is ready.
            if (playState == -1) {
                pendingPlay = true;

                loadingBar.setVisibility(VISIBLE);
                playFrame.setVisibility(INVISIBLE);

                preparePlayer(currentUri);
                return;
            }

            // Still preparing: only the request is queued.
            if (playState == 0) {
                pendingPlay = true;

                loadingBar.setVisibility(VISIBLE);
                playFrame.setVisibility(INVISIBLE);
                return;
            }

            if (playState == 3) {

                Toast.makeText(getContext().getApplicationContext(),
                        StringResources.audpreview_unable_play_audio,
                        Toast.LENGTH_SHORT).show();

                return;
            }

            if (needsSeek) {
                // A cut file already begins at startSeek, so it is played from 0. The main file
                // seeks to startSeek.
                mediaPlayer.seekTo(currentUri == mainUri ? startSeek : 0);
                playSeekBar.setProgress(startSeek);
            }

            mediaPlayer.start();
            playState = 2;

            handler.post(progressUpdater);

            playImage.setImageResource(DrawableResources.audpreview_ic_pause);
            playSeekBar.setVisibility(VISIBLE);
            needsSeek = false;
        }
    }

    /**
     * Drops the cut item and its output URI and goes back to the main file. Ignored before the
     * range is set up.
     */
    public void clearAudioItem() {

        synchronized (lock) {

            if (!initialized) {
                return;
            }

            cancelCut();
            pausePlayback();

            audioItem = null;
            localUri = null;

            if (currentUri != mainUri) {

                needsSeek = true;
                setPlayUri(mainUri);
            }
        }
    }
}
