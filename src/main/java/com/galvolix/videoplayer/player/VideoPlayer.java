/*
 * Player activity for a video file whose path arrives as a file URI in the intent data, with an
 * optional title extra. onCreate wires up the video view, a media controller placed inside the
 * controller container, and a tap detector. Each onStart validates the file and prepares playback.
 * onStop or a new intent releases the player after storing the position, and the next prepare
 * seeks back to it. The toolbar and controller slide in and out together and hide automatically
 * 3000 ms after playback starts. Errors and missing input open one shared dialog whose dismissal
 * finishes the activity, and playback completion also finishes it.
 */
package com.galvolix.videoplayer.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;

import app.common.util.file.FileUtils;
import app.player.res.DimenRes;
import app.drawables.IdRes;
import app.player.res.LayoutIds;
import app.drawables.StringRes;
import app.player.res.StyleRes;
import app.drawables.mime.FileMimeTypes;
import app.drawables.mime.MimeTypePrefix;

import java.io.File;

public class VideoPlayer extends BaseToolbarActivity {
	EnhancedVideoView videoView;
	/**
	 * Created during field initialization, so it posts to the main thread; it is used only to post
	 * and cancel hideControlsRunnable.
	 */
	Handler handler = new Handler();
	/**
	 * Set to true only when a hide animation ends and to false when a show animation ends, so
	 * during an animation toggleControls still acts on the previous state.
	 */
	private boolean controlsHidden;
	private GestureDetector gestureDetector;
	private ProgressBar progressBar;
	/**
	 * Set in onStop to true when the video was not playing, and initPlayer autoplays only when it
	 * is false. A video paused at stop stays paused, and the first start autoplays because the
	 * field starts false.
	 */
	private boolean resumePlayback;
	/**
	 * Lets the first prepare start from the beginning, while every later prepare seeks to
	 * savedPosition.
	 */
	private boolean isFirstPrepare = true;
	private MediaControllerView mediaController;
	private ViewGroup controllerView;

	/**
	 * Captured by releasePlayer, and reset to 0 by onNewIntent so that a new video starts at the
	 * beginning.
	 */
	private int savedPosition;
	private String videoPath;
	private boolean keepScreenOn;
	/**
	 * The single dialog from showDialog; showing a new one dismisses the old one, and onStop
	 * dismisses it.
	 */
	private AlertDialog dialog;
	private long lastBackPressTime;
	private Toolbar toolbar2;

	/**
	 * Slides the controls away over 700 ms; the auto-hide paths post it with a 3000 ms delay.
	 */
	Runnable hideControlsRunnable = new Runnable() {
		@Override
		public void run() {
			hideControls(700);
		}
	};
	private EnhancedVideoView.VideoViewCallback videoViewCallback = new EnhancedVideoView.VideoViewCallback() {
		@Override
		public void onFullscreenChanged(final boolean isFullscreen) {
		}

		@Override
		public void onBufferingStart(final MediaPlayer mp) {
			progressBar.setVisibility(View.VISIBLE);
		}

		@Override
		public void onPlaying(final MediaPlayer mp) {
			progressBar.setVisibility(View.INVISIBLE);
			// hide controls after ...
			handler.removeCallbacks(hideControlsRunnable);
			// Removing before posting leaves one pending hide, so the 3000 ms countdown restarts
			// each time playback starts.
			handler.postDelayed(hideControlsRunnable, 3000);
		}

		@Override
		public void onPaused(final MediaPlayer mp) {
			progressBar.setVisibility(View.INVISIBLE);
		}

		@Override
		public void onCompletion(final MediaPlayer mp) {
			// Completion closes the player rather than rewinding.
			finish();
		}

		@Override
		public void onSeekComplete(final MediaPlayer mp) {
			progressBar.setVisibility(View.INVISIBLE);
			// Showing the controls after a seek also re-arms the auto-hide if playback continues.
			showControls(700);
		}

	};

	private void showControls(long duration) {
		// auto-hide the controls only while playing
		if (videoView.isPlaying()) {
			handler.postDelayed(hideControlsRunnable, 3000);
		} else {
			handler.removeCallbacks(hideControlsRunnable);
		}
		// Only the toolbar animation updates controlsHidden when it ends; the controller animation
		// runs alongside it with the same duration.
		toolbar2.animate().translationY(0).setDuration(duration)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						controlsHidden = false;
					}
				}).start();
		controllerView.animate().translationY(0).setDuration(duration)
				.start();
	}

	/**
	 * initPlayer reads back the file URI and the EXTRA_TITLE set here.
	 */
	public static void startVideo(final Context context, final String videoPath, final String title ){
		Intent intent = createIntent(context, videoPath, title);

		context.startActivity(intent);
	}

	/**
	 * OK builds an external view intent and shows a chooser only if some activity resolves it. Any
	 * dismissal, including the one after OK, finishes this activity.
	 */
	private void showError(final String videoPath) {
		showDialog(this, StringRes.vp_error_playing_video_message,
				android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog,
										final int which) {
						// Display a chooser for the "other choices"
						final PackageManager pm = getPackageManager();
						final Intent intentChooseVideo = createExternalPlayerIntent(
								pm, videoPath);
						if (intentChooseVideo != null
								&& intentChooseVideo.resolveActivity(pm) != null) {
							startActivity(Intent.createChooser(
									intentChooseVideo,
									getString(StringRes.vp_open_with)));
						}
					}
				}, android.R.string.no, null,
				new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(final DialogInterface dismissedDialog) {
						finish();
					}
				});
		progressBar.setVisibility(View.INVISIBLE);
	}

	/**
	 * The keepScreenOn field makes adding and clearing the flag repeatable, so the window changes
	 * only when the state does.
	 */
	private void addKeepScreenOn() {
		if (!keepScreenOn) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			keepScreenOn = true;
		}
	}

	/**
	 * Runs on every onStart, and on a new intent while started. Controls are hidden instantly
	 * (duration 0). Missing intent data ends in a dialog and then finish().
	 */
	private void initPlayer() {

		hideControls(0);

		Intent intent = getIntent();
		final Uri videoUri = intent.getData();

		if (videoUri == null) {
			showDialog(this, StringRes.vp_unable_playing_video,
					android.R.string.ok, null, -1, null,
					new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(final DialogInterface dismissedDialog) {
							finish();
						}
					});
			return;
		}

		// An empty path, a missing file or a non-video MIME type sends the user to the error
		// dialog.
		videoPath = FileUtils.getPathFromUri(this,videoUri);
		if (!isPlayableVideo(videoPath)) {
			showError(videoPath);
			return;
		}

		String title = intent.getStringExtra(Intent.EXTRA_TITLE);
		if (TextUtils.isEmpty(title)) {
			title = getString(StringRes.vp_default_player_title);
		}
		setToolbarTitle(title);

		// With a false resumePlayback this autoplays: on the first start, and after a stop only if
		// the video was playing.
		preparePlayer(!resumePlayback);
	}

	private boolean isPlayableVideo(String video) {
		// The && chain stops at the first failure, so a null or empty path never reaches new File.
		return !TextUtils.isEmpty(video) &&
				new File(video).exists() &&
				MimeTypePrefix.isVideo(FileMimeTypes.getMimeType(new File(video)));
	}

	private void clearKeepScreenOn() {
		if (keepScreenOn) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			keepScreenOn = false;
		}
	}

	private static Intent createIntent(Context context, String path, String title) {
		return buildIntent(context, path, title, -1);
	}

	private static Intent buildIntent(Context context, String path, String title, int activityCode) {
		return new Intent(context, VideoPlayer.class)
				.setData(Uri.fromFile(new File(path)))
				.putExtra(Intent.EXTRA_TITLE, title);
	}

	/**
	 * Creates an external Intent for playing the given video.
	 *
	 * @param pm    Package manager.
	 * @param video The video to play.
	 */
	private Intent createExternalPlayerIntent(final PackageManager pm,
                                              final String video) {
		final Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);


		File videoFile = new File(video);
		intent.setDataAndType(getFileUri(videoFile, this), "video/*");
		if (intent.resolveActivity(pm) == null) {
			intent.setDataAndType(getFileUri(videoFile, this), "*/*");
		}

		// On Lollipop and later the external player opens as its own document; on older versions
		// it opens in a new task.
		intent.setFlags(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                : Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		return intent;
	}

	public static Uri getFileUri(File file, Context context) {
		// The authority is the package name plus ".fileprovider"; a null file gives a null URI.
		return file != null ? FileProvider.getUriForFile(context,
				context.getPackageName() + ".fileprovider", file) : null;
	}

	/**
	 * Cancels any pending auto-hide, then moves the toolbar up and the controller down, both by
	 * the toolbar_height dimension.
	 */
	private void hideControls(long duration) {
		int height = getResources().getDimensionPixelOffset(DimenRes.toolbar_height);
		int controllerHeight = getResources().getDimensionPixelOffset(DimenRes.toolbar_height);

        handler.removeCallbacks(hideControlsRunnable);
		toolbar2.animate().translationY(-height).setDuration(duration).setListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				controlsHidden = true;
			}
		}).start();
		controllerView.animate().translationY(controllerHeight).setDuration(duration).start();
	}

	/**
	 * The listeners are set before setVideoURI, so callbacks for the new source reach them.
	 */
	private void preparePlayer(final boolean autoplay) {
		if (isPlayableVideo(videoPath)) {
			videoView.setVideoViewCallback(videoViewCallback);
			videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(final MediaPlayer mediaPlayer,
									   final int what, final int extra) {
					clearKeepScreenOn();
					hideControls(0);
					showError(videoPath);
					// Returning true reports the error to MediaPlayer as handled.
					return true;
				}
			});
			videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mediaPlayer) {
					if (!isFirstPrepare) {
						videoView.seekTo(savedPosition);
					}
					isFirstPrepare = false;

					if (autoplay) {
						videoView.start();
					}
				}
			});
			videoView.requestFocus();
			videoView.setVideoURI(Uri.fromFile(new File(videoPath)));
			// The screen stays on from the moment a source is set until release, an error or an
			// invalid path.
			addKeepScreenOn();
		} else {
			clearKeepScreenOn();
			hideControls(0);
			showError(videoPath);
		}
	}

	private void toggleControls() {
		if (controlsHidden) {
			showControls(700);
		} else {
			hideControls(700);
		}
	}

	private void releasePlayer() {
		// The position is read before release so that the next prepare can seek back to it.
		savedPosition = videoView.getCurrentPosition();
		videoView.release();
		clearKeepScreenOn();
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The overridden setContentView installs the toolbar, so getToolbar returns it only after
		// this call.
		setContentView(LayoutIds.vp_video_player);
		toolbar2 = getToolbar();
		if(toolbar2 != null) {
			// An alpha of 170 out of 255 leaves the toolbar background partly see-through.
			toolbar2.getBackground().setAlpha(170);
		}

		if(getSupportActionBar() != null) {
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}

		final View root = findViewById(IdRes.root);

		// Activity touches reach this detector through onTouchEvent; a single tap is confirmed
		// only after the double-tap window passes.
		gestureDetector = new GestureDetector(
				new GestureDetector.SimpleOnGestureListener() {
					public boolean onSingleTapConfirmed(final MotionEvent e) {
						toggleControls();
						return true;
					}
				});

		// get references
		videoView = findViewById(IdRes.videoView);
		mediaController = new MediaControllerView(this);
		mediaController.setAnchorView(root);
		mediaController
				.setSeekListener(new MediaControllerView.SeekListener() {
					@Override
					public void onStartTrackingTouch(final SeekBar seekBar) {
						// Keeps the controls visible while the seek bar is dragged. The auto-hide
						// that showControls posts during playback is removed after it.
						showControls(0);
						handler.removeCallbacks(hideControlsRunnable);
					}

					@Override
					public void onProgressChanged(final SeekBar seekBar,
												  final int progress, final boolean fromUser) {
					}

					@Override
					public void onStopTrackingTouch(final SeekBar seekBar) {
						// Re-arms the auto-hide only while playing, so a paused video keeps its
						// controls visible.
						if (videoView != null && videoView.isPlaying()) {
							handler.postDelayed(hideControlsRunnable, 3000);
						}
					}

				});

		// showControls posts the hide again while playing, so a touch restarts the 3000 ms
		// countdown instead of keeping the controls pinned; returning true consumes the event.
		mediaController.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(final View v, final MotionEvent event) {
				handler.removeCallbacks(hideControlsRunnable);
				showControls(0);
				return true;
			}
		});

		controllerView = findViewById(IdRes.controller_view);
		// The controller sits inside controller_view, so translating that container slides the
		// controller as well.
		controllerView.addView(mediaController);

		videoView.setMediaController(mediaController);
		progressBar = findViewById(IdRes.progress_bar);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		releasePlayer();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// A back release more than 2000 ms after the last one shows a toast and is consumed, while
		// one within 2000 ms gets the default handling. For example, with the last press at 10000
		// and now at 13000, 3000 > 2000 shows the toast; a second press at 14500 gives 1500 and
		// passes through.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_UP) {
			final long now = SystemClock.elapsedRealtime();
			final long ms = now - lastBackPressTime;
			if (ms > 2 * 1000) {
				lastBackPressTime = now;
				Toast.makeText(getApplicationContext(),
						StringRes.vp_press_back_again, Toast.LENGTH_SHORT)
						.show();
				return true;
			}
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		// Drops the current video and its position. The new intent is what initPlayer reads on the
		// next onStart, or here while the activity is started (only paused, or already restarted),
		// as onStart does not run again.
		releasePlayer();
		savedPosition = 0;
		setIntent(intent);
		if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
			initPlayer();
		}
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		final int id = item.getItemId();

		switch (id) {
		// The toolbar home button closes the player.
		case android.R.id.home:
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onStart() {
		super.onStart();
		initPlayer();
	}

	@Override
	protected void onStop() {
		super.onStop();

		hideControls(700);
		if (dialog != null) {
			// For the error dialogs this dismissal also finishes the activity through their
			// dismiss listener.
			dialog.dismiss();
		}
		// Read before releasePlayer, since after release isPlaying no longer reflects playback.
		resumePlayback = !videoView.isPlaying();
		releasePlayer();
	}

	@Override
	public boolean onTouchEvent(final MotionEvent ev) {
		// The detector's result decides whether the event counts as consumed.
		return gestureDetector.onTouchEvent(ev);
	}

	/**
	 * Shows at most one dialog at a time through the dialog field. It does nothing if the host is
	 * null or finishing, or if the message id is 0, and it adds a button only for a non-zero text
	 * id.
	 */
	public void showDialog(final Activity host, final int message,
			final int positiveButtonText, final DialogInterface.OnClickListener positiveClick,
			final int negativeButtonText, final DialogInterface.OnClickListener negativeClick,
			final DialogInterface.OnDismissListener dismissListener) {
		if (host == null || host.isFinishing() || message == 0) {
			return;
		}

		if (dialog != null) {
			dialog.dismiss();
		}

		final AlertDialog.Builder builder = new AlertDialog.Builder(
				host, StyleRes.Theme_AppCompat_Light_Dialog_MinWidth);
		builder.setMessage(message);

		if (positiveButtonText != 0) {
			builder.setPositiveButton(positiveButtonText, positiveClick);
		}

		if (negativeButtonText != 0) {
			builder.setNegativeButton(negativeButtonText, negativeClick);
		}

		dialog = builder.create();
		dialog.setOnDismissListener(dismissListener);

		if (!isFinishing()) {
			dialog.show();
		} else {
			// If this activity is already finishing, the dismiss listener runs directly, so
			// callers that finish inside it still take effect.
			if (dismissListener != null) {
				dismissListener.onDismiss(dialog);
			}
		}
	}

}
