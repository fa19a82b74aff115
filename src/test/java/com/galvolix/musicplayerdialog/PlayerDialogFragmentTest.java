/*
 * Shows PlayerDialogFragment on a plain activity and plays a five-second tone that ffmpeg makes
 * with title and artist tags. setUp grants read permission and makes the Music folder. idle
 * advances the main looper clock, so playback progress is read in simulated milliseconds. The
 * tests check the tags and duration, play and pause, a permission granted while the tone plays,
 * and a missing file that ends in an error dialog.
 */
package com.galvolix.musicplayerdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import host.Hosts;
import start.AppStart;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerDialogFragmentTest {

    private Activity activity;
    private File music;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Hosts.install(app);
        music = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MUSIC);
        music.mkdirs();
        activity = Robolectric.setupActivity(Activity.class);
    }

    private static void idle(long millis) {
        // idleFor moves the looper clock forward by millis and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * -y overwrites tone.mp3, since every test that uses it calls this again.
     */
    private File tone() throws Exception {
        File file = new File(music, "tone.mp3");
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=5",
                "-metadata", "title=Concert A", "-metadata", "artist=Tuning Fork", file.getPath()).inheritIO().start();
        assertEquals(0, ffmpeg.waitFor());
        return file;
    }

    @Test
    public void realFileShowsNameAndDurationAndTogglesPlayPause() throws Exception {
        File file = tone();
        PlayerDialogFragment fragment = PlayerDialogFragment.newInstance(activity, file.getPath());
        // 2100 ms of playback shows as 00:02.
        idle(2100);
        View view = fragment.getView();
        assertEquals("Concert A", text(view, LayoutIds.title));
        assertEquals("Tuning Fork", text(view, LayoutIds.artist));
        // The seek bar max is the duration in ms, 5000 within 100.
        assertEquals(5000, ((SeekBar) view.findViewById(LayoutIds.seek_bar)).getMax(), 100);
        assertEquals("00:02", text(view, LayoutIds.time_progress));
        ImageView icon = view.findViewById(LayoutIds.play_icon);
        // The pause icon means the tone is playing.
        assertEquals(R2.mp_ic_pause, shadowOf(icon.getDrawable()).getCreatedFromResId());

        AppStart.screenshot(fragment.getDialog().getWindow().getDecorView(), "music-player");

        // Pausing freezes the progress: after 2000 ms more it still reads 00:02.
        view.findViewById(LayoutIds.play).performClick();
        idle(2000);
        assertEquals("00:02", text(view, LayoutIds.time_progress));
        assertEquals(R2.mp_ic_play, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Resuming goes on from there: 1000 ms later it reads 00:03.
        view.findViewById(LayoutIds.play).performClick();
        idle(1000);
        assertEquals("00:03", text(view, LayoutIds.time_progress));
    }

    /** Storage permission granted while the track plays: the playing player goes on. */
    @Test
    public void grantWhilePlayingKeepsThePlayer() throws Exception {
        File file = tone();
        // Without read permission the tags are not shown, and the title falls back to the file
        // name.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PlayerDialogFragment fragment = PlayerDialogFragment.newInstance(activity, file.getPath());
        idle(1100);
        View view = fragment.getView();
        assertEquals("tone.mp3", text(view, LayoutIds.title));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // As the host activity passes the answer on.
        fragment.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // 1100 ms plus 1000 ms gives 00:02, so playback kept going through the grant rather than
        // starting over, while the tags now show.
        idle(1000);
        assertEquals("Concert A", text(view, LayoutIds.title));
        assertEquals("00:02", text(view, LayoutIds.time_progress));
    }

    @Test
    public void missingFileTurnsIntoOpenWithDialog() {
        // idle(0) runs the tasks already posted, which end in the error dialog and no
        // "MusicPlayer" fragment.
        PlayerDialogFragment.newInstance(activity, new File(music, "missing.mp3").getPath());
        idle(0);
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(activity.getString(StringRes.mp_error_playing_music_message), shadowOf(error).getMessage().toString());
        assertNull(activity.getFragmentManager().findFragmentByTag("MusicPlayer"));
    }
}
