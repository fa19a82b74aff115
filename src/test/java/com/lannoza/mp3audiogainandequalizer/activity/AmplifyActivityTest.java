/*
 * Runs AmplifyActivity under Robolectric against real audio: each test writes input files with the
 * ffmpeg command-line tool, opens the screen on them, drives the mode buttons, the gain ring and
 * the range bar with synthesized touches, and judges results by running ffmpeg's volumedetect on
 * the rendered preview or the saved file. Background work is awaited by waitFor, which polls a
 * condition while idling the main looper, and delayed UI work by idling the looper for a set time
 * after each click. Saving is followed through the export dialog to the conversion intent, whose
 * command runConversion runs directly; both static helpers are shared with EqualizerActivityTest.
 */
package com.lannoza.mp3audiogainandequalizer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.command.ShellObserver;
import app.media.share.FileInfoLoader;
import app.transfer.model.TaskInfo;

import com.galvolix.audiopreview.LayoutIds;
import com.galvolix.fmpegmediaconverter.activity.MultiConvertActivity;
import com.galvolix.savefiledialog.ViewIds;
import com.lannoza.mp3audiogainandequalizer.MyApp;
import com.lannoza.mp3audiogainandequalizer.R;

import start.AppStart;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AmplifyActivityTest {

    private File input;
    /**
     * Replaced by each call to open, so gain, click and the other helpers always act on the latest
     * screen.
     */
    private AmplifyActivity activity;

    @Before
    public void openPickedFile() throws Exception {
        host.Hosts.install(RuntimeEnvironment.getApplication());
        // The static root is pointed at this sandbox's external storage so that the saved path
        // asserted later lies under the same directory the tests read.
        com.galvolix.savefiledialog.ExportFileDialog.externalDir = Environment.getExternalStorageDirectory();
        input = new File(Environment.getExternalStorageDirectory(), "Music/a very quiet sine tone.mp3");
        input.getParentFile().mkdirs();
        // A volume of 0.05 (about −26 dB) leaves room to measure both a large rise and a fall; the
        // exit code must be 0, so setup fails outright if ffmpeg is absent or errors.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "sine=frequency=440:duration=4", "-af", "volume=0.05", "-c:a", "libmp3lame", input.getPath())
                .inheritIO().start().waitFor());
        open(input);
        // The gain label stays empty until the file has been read in the background, so a
        // non-empty label marks the screen as ready.
        waitFor(() -> gain().length() > 0);
    }

    /** As the picker opens it: the path as data and ARG_RETURN_DATA. */
    private void open(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AmplifyActivity.class)
                .setData(Uri.parse(file.getPath())).putExtra("ARG_RETURN_DATA", true);
        // setup() drives create, start, resume and visible, so views are laid out and have sizes
        // before touches are sent.
        activity = Robolectric.buildActivity(AmplifyActivity.class, intent).setup().get();
    }

    @Test
    public void amplifiesPreviewAndSave() throws Exception {
        assertEquals("100.0%", gain());
        assertSelected(R.id.bt_normal);
        AppStart.screenshot(activity.getWindow().getDecorView(), "amplify");

        // measure returns {mean volume in dB, duration in s}; only the input's loudness is kept as
        // the baseline.
        double in = measure(input)[0];
        click(R.id.bt_max);
        assertEquals("800.0%", gain());
        assertSelected(R.id.bt_max);
        double[] max = measure(preview());
        // 800% is a factor of 8, about +18 dB, so asking for more than 10 dB above the input
        // leaves a margin.
        assertTrue(max[0] > in + 10);
        // With no slice chosen yet, the preview spans the whole 4 s file.
        assertEquals(4, max[1], 0.2);
        // The left thumb dragged to the middle: the slice starts at 2 s.
        View range = activity.findViewById(LayoutIds.audpreview_range_seek_bar);
        // This dimension is the inset the at helper subtracts, so an x of left is the track's
        // start, where the left thumb sits.
        float left = range.getResources().getDimension(com.galvolix.audiopreview.R.dimen.audpreview_range_seek_pressed_thumb_height_width);
        touch(range, MotionEvent.ACTION_DOWN, left, 5);
        // Half the view width is 50% of the track whatever the inset, since the inset is taken
        // equally from both ends.
        touch(range, MotionEvent.ACTION_MOVE, range.getWidth() / 2f, 5);
        touch(range, MotionEvent.ACTION_UP, range.getWidth() / 2f, 5);
        // The slice now runs from 2 s to the 4 s end, so it lasts 2 s.
        assertEquals(2, measure(preview())[1], 0.2);
        click(R.id.bt_silent);
        assertEquals("10.0%", gain());
        // 10% is a factor of 0.1, or −20 dB, so the preview must fall more than 10 dB below the
        // input.
        assertTrue(measure(preview())[0] < in - 10);

        click(R.id.audio_equalize);
        // The shadow records started intents instead of launching them; this takes the latest one
        // off its queue.
        Intent equalize = shadowOf(activity).getNextStartedActivity();
        assertEquals(EqualizerActivity.class.getName(), equalize.getComponent().getClassName());
        assertEquals(input.getPath(), equalize.getDataString());

        click(R.id.bt_normal);
        click(R.id.amplify);
        // At 100% there is nothing to change, so Save shows this toast instead of the export
        // dialog.
        assertEquals(activity.getString(R.string.no_change_in_volume_msg), ShadowToast.getTextOfLatestToast());

        click(R.id.bt_max);
        click(R.id.amplify);
        // The dialog is added by a fragment transaction; executing pending ones makes it findable
        // by tag at once.
        activity.getFragmentManager().executePendingTransactions();
        DialogFragment export = (DialogFragment) activity.getFragmentManager().findFragmentByTag("ExportFileDialog");
        View dialog = export.getView();
        // Idling lets the dialog's layout pass run, so the size checks below see measured views.
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[] {ViewIds.directory, ViewIds.done_action}) {
            View view = dialog.findViewById(id);
            assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        }
        AppStart.screenshot(export.getDialog().getWindow().getDecorView(), "save_dialog");
        // The suggested name is the title cut to 15 characters.
        assertEquals("a very quiet si", ((TextView) dialog.findViewById(ViewIds.file_name)).getText().toString());
        // Done starts MultiConvertActivity with the conversion to run rather than converting in
        // place.
        dialog.findViewById(ViewIds.done_action).performClick();
        Intent convert = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultiConvertActivity.class.getName(), convert.getComponent().getClassName());
        File saved = runConversion(activity, convert);
        // The file lands in the app's folder under external storage, named from the suggested 15
        // characters plus .mp3.
        assertEquals(new File(Environment.getExternalStorageDirectory(),
                "Mp3 Audio Gain and Equalizer/a very quiet si.mp3"), saved);
        assertTrue(measure(saved)[0] > in + 10);
    }

    /** The ring sets the gain between 10% and 800% and clears the mode buttons; at its start it is Silent. */
    @Test
    public void ringSetsGainAndModes() {
        View ring = activity.findViewById(R.id.circle_bar);
        // r is a quarter of the smaller side, so points 0.7r to 0.95r from the centre stay inside
        // the view.
        float cx = ring.getWidth() / 2f, cy = ring.getHeight() / 2f, r = Math.min(cx, cy) / 2;
        touch(ring, MotionEvent.ACTION_DOWN, cx, cy);
        touch(ring, MotionEvent.ACTION_MOVE, cx + r * 0.7f, cy - r * 0.7f);
        // Top right: 360 - 130 - 45 = 185 of 290 degrees → 0.638 * 7.9 + 0.1 = 5.14
        assertEquals("514.0%", gain());
        for (int id : new int[] {R.id.bt_silent, R.id.bt_normal, R.id.bt_max}) {
            // White text marks a selected mode; 514% matches no mode, so none may be white.
            assertNotEquals(Color.WHITE, ((Button) activity.findViewById(id)).getCurrentTextColor());
        }
        // This point lies just left of straight below the centre, which the test expects to read
        // as the ring's start: the 10% minimum, which also selects Silent.
        touch(ring, MotionEvent.ACTION_MOVE, cx - r * 0.3f, cy + r * 0.9f);
        touch(ring, MotionEvent.ACTION_UP, cx - r * 0.3f, cy + r * 0.9f);
        assertEquals("10.0%", gain());
        assertSelected(R.id.bt_silent);
    }

    /**
     * On a 60 s file the slice is at most 30 s (half the bar): a thumb flung past either end pulls the
     * other one along, also after the bar is laid out narrower; a drag that a parent cancels counts.
     */
    @Test
    public void rangeKeepsItsThirtySecondsAndFollowsTheBar() throws Exception {
        // A 60 s file makes the cap bind: half the bar is exactly 30 s.
        File minute = new File(input.getParentFile(), "a minute.mp3");
        assertEquals(0, new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "sine=frequency=440:duration=60", "-c:a", "libmp3lame", minute.getPath()).inheritIO().start().waitFor());
        open(minute);
        waitFor(() -> gain().length() > 0);
        click(R.id.bt_max); // a gain, so the preview is a rendered slice
        View range = activity.findViewById(LayoutIds.audpreview_range_seek_bar);
        drag(range, at(range, 25), at(range, 65), MotionEvent.ACTION_UP); // the range: 40-90%
        drag(range, at(range, 90), at(range, 60), MotionEvent.ACTION_UP); // 40-60%
        // From 40-60%, the left thumb at 0% would give 0-60%, 36 s, over the cap, so the right
        // thumb must be pulled back to 50%.
        drag(range, at(range, 40), 0, MotionEvent.ACTION_UP); // the left thumb flung past the start
        assertEquals(30.5, measure(preview())[1], 0.2); // 0-50%, up to 0.5 s past the end
        drag(range, at(range, 0), at(range, 30), MotionEvent.ACTION_UP);
        // From 30-50%, the right thumb at 100% would give 30-100%, 42 s, so the left one must be
        // pulled up to 50%.
        drag(range, at(range, 50), range.getWidth(), MotionEvent.ACTION_UP); // the right one past the end
        assertEquals(30, measure(preview())[1], 0.2); // 50-100%
        // The drag ends in ACTION_CANCEL, and the left thumb's move from 50% to 75% must still
        // stick.
        drag(range, at(range, 50), at(range, 75), MotionEvent.ACTION_CANCEL);
        assertEquals(15, measure(preview())[1], 0.2); // 75-100%

        // The preview laid out at three quarters of its width, as after a window resize.
        View preview = activity.findViewById(R.id.preview);
        // The test expects the range bar to narrow with the preview; the idle below lets the
        // layout pass run so at reads the new width.
        preview.getLayoutParams().width = preview.getWidth() * 3 / 4;
        preview.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // From 75-100%, the left thumb at 0% would span the full 60 s, so the right one must be
        // pulled to 50%.
        drag(range, at(range, 75), 0, MotionEvent.ACTION_UP);
        assertEquals(30.5, measure(preview())[1], 0.2); // 0-50%
    }

    /** A file without audio: the read-failed dialog, whose closing closes the screen. */
    @Test
    public void fileWithoutAudioCloses() throws Exception {
        File text = new File(input.getParentFile(), "notes.txt");
        Files.write(text.toPath(), "no audio".getBytes());
        open(text);
        // The failure is reported from background work, so the test polls until a dialog shows.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.read_file_failed),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * The label as shown, one decimal and a percent sign, such as "800.0%".
     */
    private String gain() {
        return ((TextView) activity.findViewById(R.id.tv_gain_value)).getText().toString();
    }

    private void assertSelected(int id) {
        // Exactly the given button must have white text and the other two must not; an id outside
        // the three requires all three non-white.
        for (int b : new int[] {R.id.bt_silent, R.id.bt_normal, R.id.bt_max}) {
            assertEquals(b == id, ((Button) activity.findViewById(b)).getCurrentTextColor() == Color.WHITE);
        }
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // 300 ms of looper time runs work posted with a delay after the click, such as the 200 ms
        // debounce the equalizer test notes is shared across clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** x of a percent of the range bar's track, which the pressed thumb's radius insets. */
    private static float at(View range, float percent) {
        float inset = range.getResources().getDimension(com.galvolix.audiopreview.R.dimen.audpreview_range_seek_pressed_thumb_height_width);
        // The track is inset by the dimension at both ends: on a 1000 px bar with a 20 px inset,
        // 50% gives 20 + 960 × 0.5 = 500.
        return inset + (range.getWidth() - 2 * inset) * percent / 100;
    }

    private static void drag(View range, float from, float to, int end) {
        // A single MOVE jumps straight to the target; y of 5 keeps the touch near the bar's top;
        // end is ACTION_UP or ACTION_CANCEL.
        touch(range, MotionEvent.ACTION_DOWN, from, 5);
        touch(range, MotionEvent.ACTION_MOVE, to, 5);
        touch(range, end, to, 5);
    }

    /** Plays the preview: the slice is rendered into the work folder first. */
    private File preview() throws Exception {
        // The fixed name in the work folder is where the test expects the render; the file is not
        // checked here, so a missing render surfaces when measure finds no report.
        File out = new File(MyApp.getInstance().getWorkDir(), "amplify_test.wav");
        activity.findViewById(LayoutIds.audpreview_play_frame_layout).performClick();
        View loading = activity.findViewById(LayoutIds.audpreview_loading_progress_bar);
        // The loading spinner stays visible while the slice renders, so its hiding marks the
        // render as done.
        waitFor(() -> loading.getVisibility() != View.VISIBLE);
        return out;
    }

    /** Runs the conversion that the save dialog handed on, as the service would, and gives its output file. */
    static File runConversion(Activity activity, Intent convert) {
        // The tasks come as a parcelable array; the first entry holds the ffmpeg command for the
        // one file saved.
        TaskInfo task = (TaskInfo) convert.getParcelableArrayExtra("ARG_MULTI_PROCESS_LIST")[0];
        // The command runs synchronously and must return 0; the observer ignores output and exit
        // because the return value is checked instead.
        assertEquals(0, FileInfoLoader.runCommand(activity, task.command, new ShellObserver() {
            @Override
            public void onOutput(String line) {
            }

            @Override
            public void onExit(int code) {
            }
        }));
        List<String> args = task.command.getArguments();
        // ffmpeg takes its output path as the last argument, so that is the saved file.
        return new File(args.get(args.size() - 1));
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 1500 rounds of 20 ms, about 30 s; each round idles the main looper so results
        // posted from background threads are delivered before the next check.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a condition met on the last idle passes and one
        // never met fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    /** ffmpeg's mean volume (dB) and the duration (s) of a file. */
    private static double[] measure(File file) throws Exception {
        // volumedetect analyses the audio while -f null discards the output; the Duration line and
        // the report go to stderr, which is merged into stdout.
        Process p = new ProcessBuilder("ffmpeg", "-i", file.getPath(), "-af", "volumedetect", "-f", "null", "-")
                .redirectErrorStream(true).start();
        // The log is read in full before waitFor, so a filled pipe cannot stall the process.
        String log = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        // (?s) lets .* cross lines from Duration to mean_volume; the hours field is fixed at 00,
        // so only inputs under an hour match.
        Matcher m = Pattern.compile("(?s)Duration: 00:(\\d+):([\\d.]+).*mean_volume: (-?[\\d.]+) dB").matcher(log);
        assertTrue(log, m.find());
        // For example "Duration: 00:01:00.05" and "mean_volume: -26.0 dB" give {-26.0, 60.05}.
        return new double[] {Double.parseDouble(m.group(3)),
                Integer.parseInt(m.group(1)) * 60 + Double.parseDouble(m.group(2))};
    }
}
