/*
 * Connects one MediaPlayer at a time to a centred SurfaceView and forwards the player's events to
 * an optional VideoViewCallback, error and prepared listeners, and a MediaControllerView.
 * Preparation is asynchronous. setVideoURI starts it, and onPrepared sets the prepared flag and
 * sizes the surface; only after that do start, pause and seek reach the player. The surface and
 * the player may appear in either order, and whichever comes second attaches the display. State
 * changes end with controller.update() so the controls follow the player.
 */
package com.galvolix.videoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * Plays one video through a MediaPlayer onto a SurfaceView kept at the video's aspect ratio. The
 * player is made by setVideoURI and dropped by release; every method is a no-op without one.
 */
public class EnhancedVideoView extends FrameLayout implements SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {

    public interface VideoViewCallback {
        void onFullscreenChanged(boolean isFullscreen);

        void onBufferingStart(MediaPlayer mp);

        void onPlaying(MediaPlayer mp);

        void onPaused(MediaPlayer mp);

        void onCompletion(MediaPlayer mp);

        void onSeekComplete(MediaPlayer mp);
    }

    private final SurfaceView surfaceView;
    /**
     * Non-null only between surfaceCreated and surfaceDestroyed.
     */
    private SurfaceHolder surfaceHolder;
    private MediaPlayer player;
    // True between onPrepared and release or an error: only then may the player play or seek.
    private boolean prepared;
    private VideoViewCallback callback;
    private MediaPlayer.OnErrorListener errorListener;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaControllerView controller;

    public EnhancedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        // Registers for surface lifecycle events so the display can be attached or detached as the
        // surface comes and goes.
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setMediaController(MediaControllerView controller) {
        this.controller = controller;
        // The link runs both ways: the controller reads position and duration from this view and
        // calls start and pause on it.
        controller.setMediaPlayer(this);
    }

    /**
     * Drops any current player and prepares a new one for the uri. A source that cannot be opened
     * reports an error through onError.
     */
    public void setVideoURI(Uri uri) {
        // Frees any previous player and clears prepared, so no old state carries over to the new
        // source.
        release();
        player = new MediaPlayer();
        // All listeners are set before prepareAsync so that no early event is missed.
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnSeekCompleteListener(this);
        player.setOnInfoListener(this);
        player.setOnVideoSizeChangedListener(this);
        try {
            player.setDataSource(getContext(), uri);
            // If the surface does not exist yet, surfaceCreated attaches it later.
            if (surfaceHolder != null) player.setDisplay(surfaceHolder);
            player.prepareAsync();
            if (callback != null) callback.onBufferingStart(player);
        } catch (IOException | RuntimeException e) {
            // The failed player stays referenced until the next release or setVideoURI; prepared
            // stays false, so the other methods do nothing.
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void start() {
        // Calls before onPrepared are dropped, not queued; the prepared listener is the place to
        // begin playback.
        if (!prepared) return;
        player.start();
        if (callback != null) callback.onPlaying(player);
        if (controller != null) controller.update();
    }

    public void pause() {
        if (!prepared) return;
        player.pause();
        if (callback != null) callback.onPaused(player);
        if (controller != null) controller.update();
    }

    public void seekTo(int msec) {
        // Completion is reported later through onSeekComplete.
        if (prepared) player.seekTo(msec);
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public int getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public void release() {
        // While prepared is true, player is never null; clearing the flag first keeps that rule
        // during teardown.
        prepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
        if (controller != null) controller.update();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Set before the prepared listener runs, so that listener can call start right away.
        prepared = true;
        // If this view has not been laid out yet, fitSurface leaves the surface at full size;
        // onVideoSizeChanged gives it another chance.
        fitSurface(mp.getVideoWidth(), mp.getVideoHeight());
        if (preparedListener != null) preparedListener.onPrepared(mp);
        if (controller != null) controller.update();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The controller is refreshed before the callback, so the play button already shows the
        // stopped state.
        if (controller != null) controller.update();
        if (callback != null) callback.onCompletion(mp);
    }

    /**
     * The player is unusable after an error; the listener decides what the user sees.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        prepared = false;
        if (controller != null) controller.update();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion; with no listener the error counts as handled.
        return errorListener == null || errorListener.onError(mp, what, extra);
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (callback != null) callback.onSeekComplete(mp);
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // With nobody listening, the info is reported as unhandled.
        if (callback == null) return false;
        // Buffering end reports onPlaying or onPaused depending on whether the player is still
        // running; other info codes are ignored but still reported as handled.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) callback.onBufferingStart(mp);
        else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mp.isPlaying()) callback.onPlaying(mp);
        else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) callback.onPaused(mp);
        return true;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        fitSurface(width, height);
    }

    /**
     * Shrinks the surface along one side so the picture keeps its proportions inside this view.
     */
    private void fitSurface(int videoWidth, int videoHeight) {
        int width = getWidth(), height = getHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || width <= 0 || height <= 0) return;
        LayoutParams params = (LayoutParams) surfaceView.getLayoutParams();
        // Cross-multiplying in long compares aspect ratios without division or int overflow. A
        // 1920x1080 video in a 1000x1000 view gives 1,920,000 > 1,080,000, so the video is wider:
        // width 1000, height 1000*1080/1920 = 562.
        if ((long) videoWidth * height > (long) width * videoHeight) {
            params.width = width;
            params.height = (int) ((long) width * videoHeight / videoWidth);
        } else {
            // The video is taller than the view, so the height fills the view and the width is
            // scaled down; Gravity.CENTER keeps the surface centred.
            params.width = (int) ((long) height * videoWidth / videoHeight);
            params.height = height;
        }
        surfaceView.setLayoutParams(params);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        // Covers the case where the player was created before the surface.
        if (player != null) player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        // Detaches the display so the player stops rendering to the destroyed surface;
        // surfaceCreated reattaches it.
        if (player != null) player.setDisplay(null);
    }
}
