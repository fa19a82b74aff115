package com.lannoza.mp3audiogainandequalizer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.command.ShellObserver;
import app.media.share.FileInfoLoader;
import app.transfer.model.TaskInfo;

import com.galvolix.audiopreview.LayoutIds;
import com.galvolix.fmpegmediaconverter.activity.MultiConvertActivity;
import com.galvolix.fmpegmediaconverter.ffmpeg.archextractor.ShadowNativeLoader;
import com.galvolix.savefiledialog.ViewIds;
import com.lannoza.mp3audiogainandequalizer.MyApp;
import com.lannoza.mp3audiogainandequalizer.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNativeLoader.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AmplifyActivityTest {

    private File input;
    private AmplifyActivity activity;

    @Before
    public void openPickedFile() throws Exception {
        host.Hosts.install(RuntimeEnvironment.getApplication());
        input = new File(Environment.getExternalStorageDirectory(), "Music/a very quiet sine tone.mp3");
        input.getParentFile().mkdirs();
        assertEquals(0, new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "sine=frequency=440:duration=4", "-af", "volume=0.05", "-c:a", "libmp3lame", input.getPath())
                .inheritIO().start().waitFor());
        // As the picker opens it: the path as data and ARG_RETURN_DATA.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AmplifyActivity.class)
                .setData(Uri.parse(input.getPath())).putExtra("ARG_RETURN_DATA", true);
        activity = Robolectric.buildActivity(AmplifyActivity.class, intent).setup().get();
        waitFor(() -> gain().length() > 0);
    }

    @Test
    public void amplifiesPreviewAndSave() throws Exception {
        assertEquals("100.0%", gain());
        assertSelected(R.id.bt_normal);
        screenshot("amplify.png");

        double in = meanVolume(input);
        click(R.id.bt_max);
        assertEquals("800.0%", gain());
        assertSelected(R.id.bt_max);
        assertTrue(meanVolume(preview()) > in + 10);
        click(R.id.bt_silent);
        assertEquals("10.0%", gain());
        assertTrue(meanVolume(preview()) < in - 10);

        click(R.id.bt_normal);
        click(R.id.amplify);
        assertEquals(activity.getString(R.string.no_change_in_volume_msg), ShadowToast.getTextOfLatestToast());

        click(R.id.bt_max);
        click(R.id.amplify);
        activity.getFragmentManager().executePendingTransactions();
        View dialog = ((DialogFragment) activity.getFragmentManager().findFragmentByTag("ExportFileDialog")).getView();
        // The suggested name is the title cut to 15 characters.
        assertEquals("a very quiet si", ((TextView) dialog.findViewById(ViewIds.file_name)).getText().toString());
        dialog.findViewById(ViewIds.done_action).performClick();
        Intent convert = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiConvertActivity.class.getName(), convert.getComponent().getClassName());
        TaskInfo task = (TaskInfo) convert.getParcelableArrayExtra("ARG_MULTI_PROCESS_LIST")[0];
        assertEquals(0, FileInfoLoader.loadFileInfo(activity, task.file, new ShellObserver() {
            @Override
            public void onOutput(String line) {
            }

            @Override
            public void onExit(int code) {
            }
        }));
        java.util.List<String> args = task.file.getArguments();
        File saved = new File(args.get(args.size() - 1));
        assertEquals(new File(Environment.getExternalStorageDirectory(),
                "Mp3 Audio Gain and Equalizer/a very quiet si.mp3"), saved);
        assertTrue(meanVolume(saved) > in + 10);
    }

    /** The ring sets the gain between 10% and 800% and clears the mode buttons; at its start it is Silent. */
    @Test
    public void ringSetsGainAndModes() {
        View ring = activity.findViewById(R.id.circle_bar);
        float cx = ring.getWidth() / 2f, cy = ring.getHeight() / 2f, r = Math.min(cx, cy) / 2;
        touch(ring, MotionEvent.ACTION_DOWN, cx, cy);
        touch(ring, MotionEvent.ACTION_MOVE, cx + r * 0.7f, cy - r * 0.7f);
        // Top right: 360 - 130 - 45 = 185 of 290 degrees → 0.638 * 7.9 + 0.1 = 5.14
        assertEquals("514.0%", gain());
        for (int id : new int[] {R.id.bt_silent, R.id.bt_normal, R.id.bt_max}) {
            assertNotEquals(Color.WHITE, ((Button) activity.findViewById(id)).getCurrentTextColor());
        }
        touch(ring, MotionEvent.ACTION_MOVE, cx - r * 0.3f, cy + r * 0.9f);
        touch(ring, MotionEvent.ACTION_UP, cx - r * 0.3f, cy + r * 0.9f);
        assertEquals("10.0%", gain());
        assertSelected(R.id.bt_silent);
    }

    private String gain() {
        return ((TextView) activity.findViewById(R.id.tv_gain_value)).getText().toString();
    }

    private void assertSelected(int id) {
        for (int b : new int[] {R.id.bt_silent, R.id.bt_normal, R.id.bt_max}) {
            assertEquals(b == id, ((Button) activity.findViewById(b)).getCurrentTextColor() == Color.WHITE);
        }
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Plays the preview: the slice is rendered into the work folder first. */
    private File preview() throws Exception {
        File out = new File(MyApp.getInstance().getWorkDir(), "amplify_test.wav");
        activity.findViewById(LayoutIds.audpreview_play_frame_layout).performClick();
        View loading = activity.findViewById(LayoutIds.audpreview_loading_progress_bar);
        waitFor(() -> loading.getVisibility() != View.VISIBLE);
        return out;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static double meanVolume(File file) throws Exception {
        Process p = new ProcessBuilder("ffmpeg", "-i", file.getPath(), "-af", "volumedetect", "-f", "null", "-")
                .redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        Matcher m = Pattern.compile("mean_volume: (-?[\\d.]+) dB").matcher(log);
        assertTrue(log, m.find());
        return Double.parseDouble(m.group(1));
    }

    private void screenshot(String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bm = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bm));
        new File("target/screens").mkdirs();
        try (FileOutputStream o = new FileOutputStream("target/screens/" + name)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
