/*
 * End-to-end Robolectric tests of batch conversion with a real ffmpeg. The gain screen's save
 * flow, or task and twoTasks, produces the intent for MultiConvertActivity. The test opens that
 * screen, takes the service intent it sends and starts MultiConvertService with it. The service
 * converts a tone made by FfmpegManagerTest.make. convert must run before progress, text or the
 * cancel paths, because it sets screen, activity and service. waitFor polls either with or without
 * running the main looper. Running it without leaves the service's events queued so a test can
 * release them at a chosen moment. The service's state is read through its static members.
 */
package com.galvolix.fmpegmediaconverter.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvolix.fmpegmediaconverter.service.MultiConvertService;
import com.galvolix.musicplayerdialog.PlayerDialogFragment;
import com.galvolix.savefiledialog.ExportFileDialog;
import com.lannoza.mp3audiogainandequalizer.R;
import com.lannoza.mp3audiogainandequalizer.activity.AmplifyActivity;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.command.FfmpegCommand;
import app.command.FfmpegManager;
import app.command.FfmpegManagerTest;
import app.command.MediaInfo;
import app.media.converter.ViewIds;
import app.transfer.model.TaskInfo;
import start.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MultiConvertTest {

    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * Tests decide when queued main-thread work runs, through this shadow's idle, idleFor and
     * runOneTask.
     */
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());
    /**
     * Some tests replace it before convert, so gainCommand and saveLouder pick up the new file.
     */
    private File input;
    /**
     * twoTasks moves it to the second output file. The first test replaces it with the path the
     * service actually uses.
     */
    private File output;
    /**
     * screen, activity and service are set by convert and stay null until then.
     */
    private ActivityController<MultiConvertActivity> screen;
    private MultiConvertActivity activity;
    private ServiceController<MultiConvertService> service;

    @Before
    public void setUp() throws Exception {
        host.Hosts.install(application);
        // As in a fresh process: statics that kept an earlier test's storage folder are set anew.
        ExportFileDialog.externalDir = Environment.getExternalStorageDirectory();
        // FileProvider caches path roots by authority in this static map. Clearing it makes roots
        // be rebuilt from this test's storage directory instead of an earlier one.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // Granted up front so the app's storage permission checks pass without a dialog.
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        music.mkdirs();
        // A 3 s, 44.1 kHz stereo, 128 kb/s tone in Music. No codec is given, so ffmpeg picks the
        // encoder from the .mp3 extension.
        input = FfmpegManagerTest.make(new File(music, "tone.mp3"), "sine=frequency=440:sample_rate=44100:duration=3", "-ac", "2", "-b:a", "128k");
        // Where task and twoTasks write. Tests that go through the save dialog read the real path
        // from the service instead.
        output = new File(Environment.getExternalStorageDirectory(), "Mp3 Audio Gain and Equalizer/tone_loud.mp3");
    }

    /** A command like the gain screen's, with other options before the input and another filter. */
    private FfmpegCommand gainCommand(String filter, String... before) {
        // Flags from before are added ahead of -i, so an input option such as -re applies to the
        // input file.
        FfmpegCommand.Builder builder = new FfmpegCommand.Builder().withDefaults();
        for (String flag : before) {
            builder.addFlag(flag);
        }
        return builder.addOption("-i", input.getPath()).addFlag("-vn").addOption("-acodec", "libmp3lame")
                .addOption("-ar", "44100").addOption("-b:a", "128k").addOption("-ac", "2")
                .addOption("-filter:a", filter).withMetadata("tone_loud", "", "")
                .addOutput(output.getPath(), true).build();
    }

    /** The gain screen's Save as a user does it (Max, Save, the save dialog's Done): the progress screen's intent. */
    private Intent saveLouder() throws Exception {
        // The input path is passed as the intent's data.
        Intent open = new Intent(application, AmplifyActivity.class).setData(Uri.parse(input.getPath())).putExtra("ARG_RETURN_DATA", true);
        AmplifyActivity gain = Robolectric.buildActivity(AmplifyActivity.class, open).setup().get();
        // Polls, running the main looper each round, until the gain value text is filled, so the
        // screen has loaded the input before the buttons are clicked.
        waitFor(() -> ((TextView) gain.findViewById(R.id.tv_gain_value)).length() > 0, true);
        // Max, then Save (R.id.amplify), with 300 ms of main-looper time after each so posted work
        // can run.
        for (int id : new int[] {R.id.bt_max, R.id.amplify}) {
            gain.findViewById(id).performClick();
            main.idleFor(Duration.ofMillis(300));
        }
        // Runs pending fragment transactions so the ExportFileDialog is added and has a view
        // before it is looked up by tag.
        gain.getFragmentManager().executePendingTransactions();
        ((DialogFragment) gain.getFragmentManager().findFragmentByTag("ExportFileDialog")).getView()
                .findViewById(com.galvolix.savefiledialog.ViewIds.done_action).performClick();
        // Done starts the progress screen. Robolectric only records that intent, and it is
        // returned for convert to open.
        return shadowOf(gain).getNextStartedActivity();
    }

    /** The progress screen's intent for a command, as ConversionActivity makes it. */
    private Intent task(FfmpegCommand command, int durationMs) {
        // Wraps a single process for the current output file, with the caller's duration in
        // milliseconds.
        return MultiConvertActivity.createIntent(application, AmplifyActivity.class, 0, "banner", "interstitial",
                MultiConvertActivity.ProcessListBuilder.create().addProcess(command, output.getPath(), output.getName(), durationMs));
    }

    /** The progress screen's intent for two gain conversions of the input, to tone_loud.mp3 and tone_loud2.mp3. */
    private Intent twoTasks() {
        // The first command is built while output still names tone_loud.mp3. The field is then
        // moved so the second command, which gainCommand also builds from it, writes
        // tone_loud2.mp3. Afterwards output names the second file, which the tests check.
        File first = output;
        FfmpegCommand one = gainCommand("volume=1.5");
        output = new File(first.getParentFile(), "tone_loud2.mp3");
        return MultiConvertActivity.createIntent(application, AmplifyActivity.class, 0, "banner", "interstitial",
                MultiConvertActivity.ProcessListBuilder.create().addProcess(one, first.getPath(), first.getName(), 3000)
                        .addProcess(gainCommand("volume=1.5"), output.getPath(), output.getName(), 3000));
    }

    /** Opens the progress screen and hands the service the intent that the screen sends. */
    private void convert(Intent intent) {
        // setup and visible lay out real views, which the view lookups and screenshots depend on.
        screen = Robolectric.buildActivity(MultiConvertActivity.class, intent).setup().visible();
        activity = screen.get();
        // The activity only asks for the service. Robolectric records the request, and the test
        // builds the service from that exact intent with start id 1.
        Intent start = shadowOf(application).getNextStartedService();
        assertEquals(MultiConvertService.ACTION_CONVERT, start.getAction());
        service = Robolectric.buildService(MultiConvertService.class, start).create().startCommand(0, 1);
    }

    /**
     * Up to 3000 rounds of 20 ms, about 60 s. With runMain false, main-thread messages stay
     * queued. The final assertion reports "timed out".
     */
    private void waitFor(BooleanSupplier done, boolean runMain) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            if (runMain) {
                main.idle();
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private int progress() {
        return ((ProgressBar) activity.findViewById(ViewIds.single_ongoing_process_progress)).getProgress();
    }

    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The service's notification (id 1), or null. */
    private Notification notification() {
        return shadowOf(application.getSystemService(NotificationManager.class)).getNotification(1);
    }

    /** A text of a notification as the status bar shows it. */
    private String text(Notification notification, int id) {
        // contentView is a RemoteViews. apply inflates it into real views so a TextView's text can
        // be read as the status bar would show it.
        return ((TextView) notification.contentView.apply(application, new FrameLayout(application)).findViewById(id)).getText().toString();
    }

    @Test
    public void savedFileIsConvertedAndShownInTheResults() throws Exception {
        convert(saveLouder());
        // The save dialog decides the file name, so the real path is taken from the service's
        // first task.
        output = new File(MultiConvertService.getAllTasks().get(0).outputPath);
        // ffmpeg ends before the screen hears of it; its events are then delivered one by one.
        waitFor(() -> MultiConvertService.getAllTasks().get(0).status == TaskInfo.TaskStatus.SUCCESS, false);
        // Delivers one queued main-thread event per round until the bar reads 100, so the
        // screenshot shows the 100% state before later events move the screen on.
        waitFor(() -> {
            main.runOneTask();
            return progress() == 100;
        }, false);
        assertEquals(output.getName(), text(activity, ViewIds.single_running_process_title));
        assertEquals("100%", text(activity, ViewIds.single_percent));
        AppStart.screenshot(activity.getWindow().getDecorView(), "multi_convert_progress");

        // Now the main looper runs freely until the service reports that it has stopped.
        waitFor(() -> !MultiConvertService.isRunning(), true);
        MediaInfo info = FfmpegManager.getInstance(application).probeMedia(new MediaInfo(output.getPath()));
        assertEquals("mp3", info.audioCodec);
        // The converted 3 s tone must keep its length to within 60 ms.
        assertEquals(3000, info.durationMs, 60);

        // Finishing the batch starts ConvertResultsActivity and finishes the progress screen. The
        // test builds the results screen from the recorded intent.
        Intent results = shadowOf(activity).getNextStartedActivity();
        assertTrue(activity.isFinishing());
        ConvertResultsActivity resultsScreen = Robolectric.buildActivity(ConvertResultsActivity.class, results).setup().visible().get();
        assertEquals("Conversion completed", text(resultsScreen, ViewIds.single_process_title));
        AppStart.screenshot(resultsScreen.getWindow().getDecorView(), "convert_results");

        List<Fragment> opened = new ArrayList<>();
        // Records each fragment as it attaches, so the test can check that Play attaches
        // PlayerDialogFragment first.
        resultsScreen.getFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager manager, Fragment fragment, Context context) {
                opened.add(fragment);
            }
        }, false);
        resultsScreen.findViewById(ViewIds.single_btn_play).performClick();
        resultsScreen.getFragmentManager().executePendingTransactions();
        assertTrue(opened.get(0) instanceof PlayerDialogFragment);
        main.idleFor(Duration.ofMillis(300));

        ComponentName shareTarget = new ComponentName("org.example.share", "org.example.share.Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("audio/*");
        shadowOf(application.getPackageManager()).addActivityIfNotPresent(shareTarget);
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(shareTarget, filter);
        resultsScreen.findViewById(ViewIds.single_btn_share).performClick();
        main.idleFor(Duration.ofMillis(300));
        Intent chooser = shadowOf(resultsScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/mpeg", share.getType());
        // The stream URI must end with the encoded output name, for example tone_loud.mp3.
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(Uri.encode(output.getName())));
    }

    /** "Run in background": the progress notification, then the finished one on its own channel and the end sound. */
    @Test
    public void inTheBackgroundNotificationsShowProgressAndTheEndPlaysTheSound() throws Exception {
        // Fifteen minutes of audio, so that ffmpeg reports progress while it runs (a few seconds).
        input = FfmpegManagerTest.make(new File(input.getParentFile(), "tone.wav"), "sine=frequency=440:sample_rate=8000:duration=900");
        // Collects every MediaPlayer shadow created from here on, so the end sound can be found
        // later.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // A home activity, so the home intent that "run in background" sends resolves.
        ComponentName home = new ComponentName("org.example.home", "org.example.home.Home");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(application.getPackageManager()).addActivityIfNotPresent(home);
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(home, filter);
        convert(saveLouder());
        activity.toolbar.getMenu().findItem(ViewIds.action_run_in_backgorund).getActionView().performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        // Pausing and stopping the screen mirrors the user leaving it, so updates from here on
        // appear only as notifications.
        screen.pause().stop();

        // The task's name and percent, on the progress channel.
        waitFor(() -> notification() != null && "tone.mp3".equals(text(notification(), R.id.process_title)), true);
        // Taken as soon as the titled progress notification appears. Its percent text must be
        // digits and %, for example 37%.
        Notification progress = notification();
        assertTrue(text(progress, R.id.tv_convert_current), text(progress, R.id.tv_convert_current).matches("\\d+%"));
        waitFor(() -> !MultiConvertService.isRunning(), true);
        // Still id 1, so the finished notification replaces the progress one but uses another
        // channel.
        Notification finished = notification();
        assertNotEquals(progress.getChannelId(), finished.getChannelId());
        assertEquals(application.getString(R.string.fmc_multi_notif_title_finished), text(finished, R.id.title));
        // The sound counts only if a player reached STARTED with a data source ending in
        // finished.mp3. The path is read by reflection from the DataSource's dataSource field.
        assertTrue(players.stream().anyMatch(p -> p.getState() == ShadowMediaPlayer.State.STARTED
                && ReflectionHelpers.<String>getField(p.getDataSource(), "dataSource").endsWith("finished.mp3")));
    }

    @Test
    public void cancellingStopsFfmpegAndRemovesThePartialOutput() throws Exception {
        // -re reads the input at its own pace, so the 20 s conversion is still running when cancelled.
        input = FfmpegManagerTest.make(input, "sine=frequency=440:sample_rate=44100:duration=20", "-ac", "2", "-b:a", "128k");
        // The 20 s duration passed matches the new 20 s input.
        convert(task(gainCommand("volume=1.5", "-re"), 20000));
        // Running the main looper each round, waits for the first progress update, which proves
        // ffmpeg has started.
        waitFor(() -> progress() > 0, true);
        AppStart.screenshot(activity.getWindow().getDecorView(), "multi_convert_running");

        activity.findViewById(ViewIds.single_btn_cancel).performClick();
        // The cancel button sends CANCEL_PROCESS_ACTION. The test delivers it to the running
        // service as start id 2.
        Intent cancel = shadowOf(application).getNextStartedService();
        assertEquals(MultiConvertService.CANCEL_PROCESS_ACTION, cancel.getAction());
        service.withIntent(cancel).startCommand(0, 2);
        // No child process of the test still has the output name in its command line, so ffmpeg is
        // already gone when startCommand returns.
        assertFalse(ProcessHandle.current().descendants().anyMatch(p -> p.info().commandLine().orElse("").contains(output.getName())));
        // Lets the service's end events reach the screen before its state is checked.
        main.idleFor(Duration.ofMillis(300));
        assertFalse(MultiConvertService.isRunning());
        // The partly written output must be deleted, and no results screen opens.
        assertFalse(output.exists());
        assertEquals("Cancelled", text(activity, ViewIds.single_finish_process_status));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void twoFilesAreConvertedOneAfterTheOther() throws Exception {
        List<TaskInfo> previous = new ArrayList<>();
        // A dynamic proxy implements TaskListener. It records only the argument of onTaskStarted
        // and returns null for every call.
        MultiConvertService.addListener((MultiConvertService.TaskListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MultiConvertService.TaskListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onTaskStarted")) {
                        previous.add((TaskInfo) args[0]);
                    }
                    return null;
                }));
        convert(twoTasks());
        waitFor(() -> !MultiConvertService.isRunning(), true);
        assertTrue(output.exists());
        // The second start names the first task, ended well, as the one before it.
        assertEquals(2, previous.size());
        // The first start passes null as the task before it.
        assertNull(previous.get(0));
        assertEquals(1, previous.get(1).index);
        assertEquals(TaskInfo.TaskStatus.SUCCESS, previous.get(1).status);
    }

    @Test
    public void cancellingAllAsTheFirstOfTwoEndsEndsTheBatch() throws Exception {
        convert(twoTasks());
        // The first is converted; its end event waits on the main thread, and the second has not started.
        waitFor(() -> MultiConvertService.getAllTasks().get(0).status == TaskInfo.TaskStatus.SUCCESS, false);
        // The cancel-all intent reaches the service before that queued event runs.
        service.withIntent(MultiConvertService.createCancelAllIntent(application)).startCommand(0, 2);
        main.idleFor(Duration.ofMillis(300));
        assertFalse(MultiConvertService.isRunning());
        // tone_loud2.mp3 was never written, because the second conversion never started.
        assertFalse(output.exists());
        // The results intent lists the tasks in order in ff_processes: the first SUCCESS, the
        // second CANCEL.
        Parcelable[] results = shadowOf(activity).getNextStartedActivity().getParcelableArrayExtra("ff_processes");
        assertEquals(TaskInfo.TaskStatus.SUCCESS, ((TaskInfo) results[0]).status);
        assertEquals(TaskInfo.TaskStatus.CANCEL, ((TaskInfo) results[1]).status);
    }

    @Test
    public void aCommandThatFfmpegRejectsIsShownAsFailed() throws Exception {
        // ffmpeg rejects the unknown filter name "nosuchfilter", so the task ends with an error
        // exit.
        convert(task(gainCommand("nosuchfilter"), 3000));
        waitFor(() -> !MultiConvertService.isRunning(), true);
        // No output file is left, the status reads Failed and is visible, and no results screen
        // opens.
        assertFalse(output.exists());
        assertEquals("Failed", text(activity, ViewIds.single_finish_process_status));
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.single_finish_process_status).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
