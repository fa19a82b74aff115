/*
 * Runs VideoPlayer in Robolectric on clips that ffmpeg makes in the Movies folder, starting it
 * through startVideo from another activity, as the app does. start builds the player from the
 * intent that startVideo fires, makes it visible and idles once. tap and back dispatch raw touch
 * and key events, and idle advances the main looper clock. The tests cover playback with a
 * controller that shows on a tap and hides again, a new intent while the player is on top, and the
 * error dialog for a missing file.
 */
package com.galvolix.videoplayer.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import app.drawables.IdRes;
import app.drawables.StringRes;
import host.Hosts;
import start.AppStart;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoPlayerTest {

    private File movies;

    @Before
    public void setUp() {
        Hosts.install(RuntimeEnvironment.getApplication());
        movies = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
    }

    /**
     * Advances the looper clock by millis and runs the tasks due by then.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the player the way the app does, through startVideo from another screen. */
    private static ActivityController<VideoPlayer> start(File file) {
        Activity caller = Robolectric.setupActivity(Activity.class);
        VideoPlayer.startVideo(caller, file.getPath(), "Clip");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // visible() attaches the window, so the decor view has a size for tap coordinates.
        ActivityController<VideoPlayer> player = Robolectric.buildActivity(VideoPlayer.class, intent).setup().visible();
        idle(0);
        return player;
    }

    private File clip(String name) throws Exception {
        File file = new File(movies, name);
        // A ten-second test pattern at 10 frames per second with a sine audio track; -shortest
        // stops at the shorter of the two streams.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=10:size=160x120:rate=10",
                "-f", "lavfi", "-i", "sine=duration=10", "-shortest", file.getPath()).inheritIO().start();
        assertEquals(0, ffmpeg.waitFor());
        return file;
    }

    private static void tap(Activity activity, float x, float y) {
        // Down and up at the same point, 50 ms apart.
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void playsAndTapShowsControllerThatHidesAgain() throws Exception {
        VideoPlayer player = start(clip("clip.mp4")).get();
        EnhancedVideoView video = player.findViewById(IdRes.videoView);
        View controller = player.findViewById(IdRes.controller_view);
        assertTrue(video.isPlaying());
        assertEquals("Clip", player.getToolbar().getTitle().toString());
        // The hidden controller is pushed down off the screen, so its translation is positive.
        float hidden = controller.getTranslationY();
        assertTrue(hidden > 0);

        View root = player.getWindow().getDecorView();
        tap(player, root.getWidth() / 2f, root.getHeight() / 2f);
        // 1100 ms after the tap the controller sits at 0, and the clock reads 00:01 of 00:10.
        idle(1100);
        assertEquals(0f, controller.getTranslationY(), 0f);
        assertEquals("00:01", ((TextView) player.findViewById(IdRes.time_current)).getText().toString());
        assertEquals("00:10", ((TextView) player.findViewById(IdRes.time)).getText().toString());
        AppStart.screenshot(root, "video-player");

        // 4900 ms after the tap the controller is back at its hidden translation.
        idle(3800);
        assertEquals(hidden, controller.getTranslationY(), 0f);

        back(player);
        // The first back press leaves the player open; only the second one finishes it.
        assertFalse(player.isFinishing());
        back(player);
        assertTrue(player.isFinishing());
    }

    /** A new video handed to the player while it is on top, so only paused meanwhile, plays. */
    @Test
    public void newIntentWhileOnTopPlaysTheNewVideo() throws Exception {
        ActivityController<VideoPlayer> controller = start(clip("clip.mp4"));
        VideoPlayer.startVideo(controller.get(), clip("next.mp4").getPath(), "Next");
        // The second startVideo's intent is delivered as a new intent to the running player.
        controller.newIntent(shadowOf(controller.get()).getNextStartedActivity());
        idle(0);
        assertEquals("Next", controller.get().getToolbar().getTitle().toString());
        // The new clip plays, and the title changes to "Next".
        assertTrue(((EnhancedVideoView) controller.get().findViewById(IdRes.videoView)).isPlaying());
    }

    @Test
    public void missingVideoShowsErrorDialog() {
        VideoPlayer player = start(new File(movies, "missing.mp4")).get();
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(player.getString(StringRes.vp_error_playing_video_message),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        // Dismissing the error dialog finishes the player once the looper has idled.
        error.dismiss();
        idle(0);
        assertTrue(player.isFinishing());
    }
}
