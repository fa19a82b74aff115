/*
 * Plays a bundled raw sound at a fixed low volume and can vibrate for half a second. refresh
 * decides from soundEnabled and the ringer mode whether sound is audible, and lazily builds a
 * prepared MediaPlayer; start plays it when present. After playback the player rewinds for reuse,
 * or is released when releaseOnComplete is set. Errors other than server death release the player
 * and rebuild it through refresh.
 */
package app.media.share;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;

import app.media.RawIds;

import java.io.Closeable;
import java.io.IOException;

public final class AlarmPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, Closeable {
	private static final String TAG = AlarmPlayer.class.getSimpleName();

	public AlarmPlayer(Context context) {
		this.context = context;
		this.player = null;
		refresh();
	}

	/**
	 * Returns a prepared player, or releases it and returns null when the resource cannot be
	 * opened or prepared.
	 */
	private MediaPlayer createPlayer(Context context) {
		final MediaPlayer mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setOnErrorListener(this);
		try {
			final AssetFileDescriptor afd = context.getResources().openRawResourceFd(soundResId);
			try {
				mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			} finally {
				afd.close();
			}
			mediaPlayer.setVolume(0.17f, 0.17f);
			mediaPlayer.prepare();
			return mediaPlayer;

		} catch (IOException ex) {
			Log.w(TAG, ex);
			mediaPlayer.release();
			return null;
		}
	}

	/**
	 * True only when sound is enabled and the ringer is in normal mode; silent or vibrate mode, or
	 * disabled sound, gives false.
	 */
	private static boolean resolveAudible(boolean soundEnabled, Context context) {
		// sound stays off while the ringer is not in normal mode
		final boolean silent = soundEnabled && ( (AudioManager)context.getSystemService(Context.AUDIO_SERVICE) ).getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
		return !silent || !soundEnabled ? soundEnabled : false;
	}

	@Override public synchronized void close() {
		if (player != null) {
			player.release();
			player = null;
		}
	}

	/**
	 * The setters do not call this, so a changed soundEnabled takes effect on the next refresh. An
	 * existing player is kept even when sound becomes inaudible; start checks audible.
	 */
	public synchronized void refresh() {
		if (audioManager == null) {
			audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		}
		audible = resolveAudible(soundEnabled, context);
		if (audible && player == null) {
			if (context != null && context instanceof Activity) {
				((Activity) context).setVolumeControlStream(AudioManager.STREAM_MUSIC);
			}
			player = createPlayer(context);
		}
	}

	public void setReleaseOnComplete(boolean releaseOnComplete) {
		this.releaseOnComplete = releaseOnComplete;
	}

	public void setVibrationEnabled(boolean vibrationEnabled) {
		this.vibrationEnabled = vibrationEnabled;
	}

	/**
	 * Rewinding lets the next start play the sound from the beginning.
	 */
	@Override public void onCompletion(MediaPlayer mediaPlayer) {
		if (releaseOnComplete) {
			close();
		} else {
			mediaPlayer.seekTo(0);
		}
	}

	@Override public synchronized boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
		if (what != MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
			mediaPlayer.release();
			player = null;
			refresh();
		}
		// Returning true marks the error as handled, so MediaPlayer does not also call
		// onCompletion.
		return true;
	}

	public synchronized void start() {
		if (audible && player != null) {
			player.start();
		}
		if (vibrationEnabled) {
			Vibrator vibrator = ((Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE));
			// Vibrates for 500 ms, independent of whether the sound played.
			vibrator.vibrate(500L);
		}
	}

	public void setSoundEnabled(boolean soundEnabled) {
		this.soundEnabled = soundEnabled;
	}

	private final Context context;
	private boolean soundEnabled = true;
	private boolean vibrationEnabled = false;
	private boolean audible;
	private boolean releaseOnComplete = false;
	private AudioManager audioManager;
	private MediaPlayer player;

	private static final int soundResId = RawIds.finished;
};
