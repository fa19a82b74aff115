/*
 * Runs EqualizerActivity under Robolectric on audio files the ffmpeg tool generates, checking
 * presets, band labels and the ffmpeg command the preview would run. That command is read by
 * reflection from the preview view's audioItem field; its appearance also signals that the file
 * has been read, which open waits for through AmplifyActivityTest.waitFor. Saving is followed
 * through the export dialog and run with AmplifyActivityTest.runConversion, and the result is
 * judged by comparing low-band and high-band loudness before and after. One test drives a
 * standalone EqualizeVerticalSeekBar to check its listener's call order.
 */
package com.lannoza.mp3audiogainandequalizer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.command.FfmpegCommand;

import com.galvolix.audiopreview.AudioPreview;
import com.galvolix.savefiledialog.ExportFileDialog;
import com.galvolix.savefiledialog.ViewIds;
import com.lannoza.mp3audiogainandequalizer.R;
import com.lannoza.mp3audiogainandequalizer.view.EqualizeVerticalSeekBar;

import start.AppStart;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EqualizerActivityTest {

    /**
     * Expected labels of the Full Bass preset from the lowest band (31 Hz, whose filter reads
     * g=-8.0) to the highest (16 kHz).
     */
    private static final String[] FULL_BASS = {"-8.0", "9.6", "9.6", "5.6", "1.6", "-4.0", "-8.0", "-10.3", "-11.2", "-11.2"};
    private EqualizerActivity activity;

    @Before
    public void hosts() {
        // Called before any activity is built, in each test's fresh sandbox.
        host.Hosts.install(RuntimeEnvironment.getApplication());
        // Static, set once per sandbox: this test's storage root, as on a fresh device.
        ExportFileDialog.externalDir = Environment.getExternalStorageDirectory();
    }

    @Test
    public void fullBassPreviewNewAndSave() throws Exception {
        // Pink noise spreads energy over all bands, so both the low and the high end can be
        // measured after saving.
        File input = ffmpeg("pink noise.mp3", "anoisesrc=color=pink:amplitude=0.1:duration=4:sample_rate=44100");
        open(input);
        Spinner presets = activity.findViewById(R.id.spinner_equalizer_presets);
        assertEquals(19, presets.getCount());
        assertEquals("Full Bass", presets.getItemAtPosition(4));
        assertEquals("New", presets.getItemAtPosition(18));
        assertEquals(10, bands().getChildCount());
        assertEquals("16 kHz", text(bands().getChildAt(9), R.id.equalizer_band));
        AppStart.screenshot(activity.getWindow().getDecorView(), "equalizer");

        select(presets, 4);
        // The preset also sets the preamp, here to 5.0 dB.
        assertEquals("5.0 dB", ((TextView) activity.findViewById(R.id.preamp_value)).getText().toString());
        for (int i = 0; i < 10; i++) {
            assertEquals(FULL_BASS[i] + " dB", text(bands().getChildAt(i), R.id.equalizer_value));
        }
        String preview = previewCommand();
        // Splitting on the filter name yields one more piece than there are filters, so minus one
        // counts them: ten bands, ten equalizer filters.
        assertEquals(preview, 10, preview.split("equalizer=").length - 1);
        // The preamp comes first as a volume filter, then the 31 Hz band with a one-octave width
        // and the preset's −8 dB.
        assertTrue(preview, preview.contains("volume=5.0dB,equalizer=31.0:width_type=o:width=1:g=-8.0,"));

        // The 31 Hz bar dragged from its thumb (-8 dB) to three quarters of its height (+10 dB).
        View seek = bands().getChildAt(0).findViewById(R.id.equalizer_seek);
        int h = seek.getHeight();
        // 0.7 of the height is where the −8 dB thumb sits, so the touch grabs it before moving up.
        touch(seek, MotionEvent.ACTION_DOWN, h * 0.7f);
        touch(seek, MotionEvent.ACTION_MOVE, h * 0.25f);
        touch(seek, MotionEvent.ACTION_UP, h * 0.25f);
        shadowOf(Looper.getMainLooper()).idle();
        // Any band edit switches the spinner to New; the other bands keep their preset values, as
        // band 1's unchanged 9.6 dB shows.
        assertEquals("New", presets.getSelectedItem());
        assertEquals("10.0 dB", text(bands().getChildAt(0), R.id.equalizer_value));
        assertEquals("9.6 dB", text(bands().getChildAt(1), R.id.equalizer_value));
        assertTrue(previewCommand().contains("g=10.0,"));

        // Reselecting Full Bass restores the preset before saving, so the saved file carries its
        // values rather than the edit.
        select(presets, 4);
        activity.findViewById(R.id.amplify).performClick();
        // ClickDebouncer's shared flag comes back after 200 ms; left blocked, it would eat other tests' clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        activity.getFragmentManager().executePendingTransactions();
        View dialog = ((DialogFragment) activity.getFragmentManager().findFragmentByTag("ExportFileDialog")).getView();
        dialog.findViewById(ViewIds.done_action).performClick();
        // Done hands the conversion on as a started intent, which runConversion then executes.
        Intent convert = shadowOf(activity).getNextStartedActivity();
        File saved = AmplifyActivityTest.runConversion(activity, convert);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Mp3 Audio Gain and Equalizer/pink noise.mp3"), saved);
        // Lows against highs: about +6 dB against -11 dB, so the balance moves by well over 10 dB.
        double inBalance = volume(input, "lowpass=f=150") - volume(input, "highpass=f=6000");
        double outBalance = volume(saved, "lowpass=f=150") - volume(saved, "highpass=f=6000");
        // Each balance is low-band minus high-band dB; Full Bass must widen the gap by more than
        // 10 dB.
        assertTrue(inBalance + " -> " + outBalance, outBalance > inBalance + 10);
    }

    /** At 22050 Hz the 16 kHz band is beyond Nyquist and left out; "New" before any edit is all zero. */
    @Test
    public void sampleRateLimitsBandsAndNewStartsFlat() throws Exception {
        // At 22050 Hz the highest representable frequency is 11025 Hz, so only nine band filters
        // appear.
        open(ffmpeg("low rate.wav", "sine=frequency=300:duration=2:sample_rate=22050"));
        String preview = previewCommand();
        assertEquals(preview, 9, preview.split("equalizer=").length - 1);
        // The 8 kHz band is still present, at 0.0 dB gain.
        assertTrue(preview, preview.contains("equalizer=8000.0:width_type=o:width=1:g=0.0"));

        // New is position 18; chosen before any edit it shows zero preamp and zero on all ten
        // labels, the 16 kHz one included although it has no filter at this rate.
        select(activity.findViewById(R.id.spinner_equalizer_presets), 18);
        assertEquals("0.0 dB", ((TextView) activity.findViewById(R.id.preamp_value)).getText().toString());
        for (int i = 0; i < 10; i++) {
            assertEquals("0.0 dB", text(bands().getChildAt(i), R.id.equalizer_value));
        }
    }

    /** Save tapped while the file is still being read does nothing; the screen then loads as usual. */
    @Test
    public void saveBeforeTheFileIsReadIsIgnored() throws Exception {
        // The controller lets the lifecycle advance one step at a time.
        ActivityController<EqualizerActivity> screen = Robolectric.buildActivity(EqualizerActivity.class, intent(ffmpeg("early.wav", "sine=duration=1")));
        // Tapped right after onCreate, before the probe of the file has answered on the main thread.
        activity = screen.create().get();
        activity.findViewById(R.id.amplify).performClick();
        // The rest of the lifecycle runs, and 300 ms of looper time would let any dialog the tap
        // had opened appear.
        screen.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(activity.getFragmentManager().findFragmentByTag("ExportFileDialog"));
        // The first preview command still arrives, so the screen loads after the ignored tap.
        AmplifyActivityTest.waitFor(() -> previewCommand() != null);
    }

    /** A drag on a bar's thumb reports its start, the user's progress, then its stop. */
    @Test
    public void seekBarDragStartsThenStops() {
        // The bar is tested outside any activity, in a bare FrameLayout so that it has a parent.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        EqualizeVerticalSeekBar bar = new EqualizeVerticalSeekBar(parent.getContext());
        parent.addView(bar);
        // Range 0-400 starting at 200, laid out 40 px wide and 400 px tall, so one pixel matches
        // one step of progress.
        bar.setMax(400);
        bar.setProgress(200);
        bar.layout(0, 0, 40, 400);
        List<String> calls = new ArrayList<>();
        bar.setOnVerticalSeekBarChangeListener(new EqualizeVerticalSeekBar.VerticalSeekBarListener() {
            @Override
            public void onStartTrackingTouch(EqualizeVerticalSeekBar seekBar) {
                calls.add("start");
            }

            @Override
            public void onStopTrackingTouch(EqualizeVerticalSeekBar seekBar) {
                calls.add("stop");
            }

            @Override
            public void onProgressChanged(EqualizeVerticalSeekBar seekBar, int progress, boolean fromUser) {
                calls.add(progress + " " + fromUser);
            }
        });
        // Down at y 200 is on the thumb at mid-height; y 100 is a quarter from the top, which the
        // expected 300 puts at 400 − 100.
        touch(bar, MotionEvent.ACTION_DOWN, 200);
        touch(bar, MotionEvent.ACTION_MOVE, 100);
        touch(bar, MotionEvent.ACTION_UP, 100);
        // Exactly one progress report, flagged as from the user, between start and stop; the down
        // itself reports no progress.
        assertEquals(Arrays.asList("start", "300 true", "stop"), calls);
    }

    /** A file without audio: the read-failed dialog, whose closing closes the screen. */
    @Test
    public void fileWithoutAudioCloses() throws Exception {
        // testsrc draws a video pattern, so the MP4 has a picture stream and no audio.
        File video = ffmpeg("picture only.mp4", "testsrc=duration=1:size=64x64");
        // Built without open, since no preview command will ever come.
        activity = Robolectric.buildActivity(EqualizerActivity.class, intent(video)).setup().get();
        AmplifyActivityTest.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.read_file_failed),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    private static File ffmpeg(String name, String source) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Music/" + name);
        file.getParentFile().mkdirs();
        // ffmpeg picks the format from the file extension; a non-zero exit fails the test.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", source, file.getPath())
                .inheritIO().start().waitFor());
        return file;
    }

    private static Intent intent(File file) {
        // Only the path is given as data, with no ARG_RETURN_DATA extra.
        return new Intent(RuntimeEnvironment.getApplication(), EqualizerActivity.class).setData(Uri.parse(file.getPath()));
    }

    /** As the Amplify screen's Equalize button opens it, then waits for the first preview command. */
    private void open(File file) throws Exception {
        activity = Robolectric.buildActivity(EqualizerActivity.class, intent(file)).setup().get();
        AmplifyActivityTest.waitFor(() -> previewCommand() != null);
    }

    private String previewCommand() {
        try {
            // audioItem is private to the AudioPreview view and null until the screen gives the
            // preview a command, which makes this a readiness check too.
            Field f = AudioPreview.class.getDeclaredField("audioItem");
            f.setAccessible(true);
            FfmpegCommand command = (FfmpegCommand) f.get(activity.findViewById(R.id.preview));
            // Arguments are joined with spaces so the checks can match substrings across them.
            return command == null ? null : String.join(" ", command.getArguments());
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an AssertionError, so callers need no throws clause and
            // the test fails plainly.
            throw new AssertionError(e);
        }
    }

    private LinearLayout bands() {
        return activity.findViewById(R.id.equalizer_bands);
    }

    private static String text(View band, int id) {
        return ((TextView) band.findViewById(id)).getText().toString();
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // The looper is idled so the selection's listener has run before values are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Touches sit at the view's horizontal centre and move only in y, as the bars are
        // vertical.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.getWidth() / 2f, y, 0));
    }

    /** ffmpeg's mean volume (dB) of a file after a filter. */
    private static double volume(File file, String filter) throws Exception {
        // The filter runs before volumedetect, so "lowpass=f=150,volumedetect" measures only the
        // lows; stderr is merged and read in full before waiting.
        Process p = new ProcessBuilder("ffmpeg", "-i", file.getPath(), "-af", filter + ",volumedetect", "-f", "null", "-")
                .redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        Matcher m = Pattern.compile("mean_volume: (-?[\\d.]+) dB").matcher(log);
        assertTrue(log, m.find());
        return Double.parseDouble(m.group(1));
    }
}
