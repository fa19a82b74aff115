/*
 * Inflates its controls in setAnchorView and shows an EnhancedVideoView's state through update.
 * update runs after each state change of the video view and, while attached, from a self-reposting
 * Runnable every 500 ms. The play button toggles playback, and user drags on the seek bar seek the
 * video. The dragging flag keeps update from moving the bar under the finger. Seek bar events are
 * also passed on to an optional SeekListener.
 */
package com.galvolix.videoplayer.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import app.drawables.DrawableIds;
import app.drawables.IdRes;
import app.player.res.LayoutIds;

import java.util.Locale;

/**
 * Play/pause button, seek bar and the elapsed and total times of an EnhancedVideoView. While
 * attached it refreshes itself twice a second; a drag on the seek bar seeks the video.
 */
public class MediaControllerView extends FrameLayout {

    public interface SeekListener {
        void onStartTrackingTouch(SeekBar seekBar);

        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

        void onStopTrackingTouch(SeekBar seekBar);
    }

    private EnhancedVideoView player;
    private SeekListener seekListener;
    private ImageButton pauseButton;
    private SeekBar progress;
    private TextView currentTime;
    private TextView endTime;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch.
     */
    private boolean dragging;

    private final Runnable updater = new Runnable() {
        @Override
        public void run() {
            update();
            // Reposts itself, so it keeps running until onDetachedFromWindow removes it.
            postDelayed(this, 500);
        }
    };

    public MediaControllerView(Context context) {
        super(context);
    }

    /**
     * Builds the controls; the anchor is the screen the controller belongs to.
     */
    public void setAnchorView(View anchor) {
        // Clears any earlier inflation so that calling this again does not stack a second set of
        // controls.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(LayoutIds.vp_media_controller, this, true);
        pauseButton = findViewById(IdRes.pause);
        progress = findViewById(IdRes.mediacontroller_progress);
        currentTime = findViewById(IdRes.time_current);
        endTime = findViewById(IdRes.time);
        pauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) return;
                // start and pause call update back, so the icon changes at once.
                if (player.isPlaying()) player.pause();
                else player.start();
            }
        });
        progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int position, boolean fromUser) {
                // Only user drags seek, because the setProgress call in update also fires this
                // listener, with fromUser false.
                if (fromUser && player != null) {
                    player.seekTo(position);
                    // Updated here because update leaves the time text alone while dragging.
                    currentTime.setText(formatTime(position));
                }
                if (seekListener != null) seekListener.onProgressChanged(seekBar, position, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                dragging = true;
                if (seekListener != null) seekListener.onStartTrackingTouch(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                dragging = false;
                if (seekListener != null) seekListener.onStopTrackingTouch(seekBar);
            }
        });
        update();
    }

    public void setSeekListener(SeekListener listener) {
        seekListener = listener;
    }

    void setMediaPlayer(EnhancedVideoView player) {
        this.player = player;
        update();
    }

    /**
     * Shows the player's state; the bar is left alone while the user drags it.
     */
    void update() {
        // Does nothing until both setAnchorView and setMediaPlayer have run, in either order.
        if (progress == null || player == null) return;
        int duration = player.getDuration();
        int position = player.getCurrentPosition();
        pauseButton.setImageResource(player.isPlaying() ? DrawableIds.vp_ic_video_pause : DrawableIds.vp_ic_play);
        // The total time is refreshed even during a drag.
        endTime.setText(formatTime(duration));
        if (dragging) return;
        // The bar counts milliseconds, so progress equals the seek position; an unprepared video
        // gives 0 for both max and progress.
        progress.setMax(duration);
        progress.setProgress(position);
        currentTime.setText(formatTime(position));
    }

    private static String formatTime(int millis) {
        int seconds = millis / 1000;
        // 3,725,000 ms is 3725 s and prints 1:02:05; 65,000 ms prints 01:05. Locale.US keeps the
        // digits ASCII.
        return seconds >= 3600
                ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the refresh loop; the first run comes on a later pass of the message queue.
        post(updater);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(updater);
        super.onDetachedFromWindow();
    }
}
