/*
 * Runs the media picker in Robolectric over real audio and video files that ffmpeg makes, and
 * drives it as a user would. setUp makes the three songs once, then copies them into the Music
 * folder of external storage before every test, each with its own modification time. openPicker
 * opens AmplifyActivity with no data and starts the picker from the intent it fires, so the picker
 * gets the same extras the app passes. waitForList then polls until the loader's rows show. The
 * tests cover the audio tab, search and every sort order, the play control, video mode, the denied
 * permission path, and the other and record tabs, whose picks all end in an AmplifyActivity start.
 */
package com.galvolix.mediapicker.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.galvolix.videoplayer.player.VideoPlayer;

import com.lannoza.mp3audiogainandequalizer.activity.AmplifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileDescriptor;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.res.ViewIds;
import host.Hosts;
import media.picker.gallery.CursorRecyclerAdapter;
import media.picker.gallery.VideoAdapter;
import start.AppStart;

/** The audio picker as AmplifyActivity opens it, over three real audio files in external storage; the video mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaPickActivityTest {

    // title, seconds, ffmpeg output options, file name, modified (minutes ago): the duration and the
    // size orders differ from each other and from the name and time orders.
    private static final String[][] SONGS = {
            {"Alpha", "3", "-b:a 128k", "alpha.mp3", "10"},
            {"Bravo", "1", "-c:a pcm_s16le", "bravo.wav", "20"},
            {"Charlie", "2", "-b:a 32k", "charlie.mp3", "30"}};
    /**
     * Static, so the ffmpeg runs happen only once per class loader, and every later setUp reuses
     * the same generated files.
     */
    private static File made;

    private final Application app = RuntimeEnvironment.getApplication();
    private File music;

    @Before
    public void setUp() throws Exception {
        // Only the first setUp generates the songs; the copying below runs for every test.
        if (made == null) {
            made = Files.createTempDirectory("songs").toFile();
            for (String[] s : SONGS) {
                // A lavfi sine source lasting s[1] seconds, tagged with the title and the artist
                // "Band " plus the title; Alpha gets "Band Alpha", which the first test reads from
                // the row.
                List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-v", "error", "-f", "lavfi",
                        "-i", "sine=frequency=440:duration=" + s[1], "-metadata", "title=" + s[0],
                        "-metadata", "artist=Band " + s[0]));
                // s[2] is split on spaces into separate arguments; "-b:a 128k" becomes "-b:a" and
                // "128k". These codec options give the files sizes in an order unlike their
                // durations.
                cmd.addAll(Arrays.asList(s[2].split(" ")));
                cmd.add(new File(made, s[3]).getPath());
                // Any nonzero ffmpeg exit fails setUp, and inheritIO puts ffmpeg's errors into the
                // test output.
                assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
            }
        }
        music = new File(Environment.getExternalStorageDirectory(), "Music");
        music.mkdirs();
        for (String[] s : SONGS) {
            File f = new File(music, s[3]);
            // Files.copy with no options throws if the target already exists, so storage has to
            // start without these files in every test.
            Files.copy(new File(made, s[3]).toPath(), f.toPath());
            // s[4] minutes times 60000 ms puts alpha 10 minutes back and charlie 30, so newest
            // first is Alpha Bravo Charlie.
            f.setLastModified(System.currentTimeMillis() - Long.parseLong(s[4]) * 60000);
        }
        Hosts.install(app);
    }

    @After
    public void tearDown() {
        // Drops Glide's singleton so the next test does not reuse the last test's Glide instance.
        Glide.tearDown();
    }

    /**
     * With granted false no permission is granted and the wait expects zero rows, leaving the
     * permission request as the picker's next started activity.
     */
    private Activity openPicker(boolean granted) {
        if (granted) {
            shadowOf(app).grantPermissions(PermissionsRequestActivity.STORAGE_PERMISSIONS);
        }
        // AmplifyActivity opened without data opens the picker.
        Activity amplify = Robolectric.buildActivity(AmplifyActivity.class).setup().get();
        // The picker's launch intent is exactly the one AmplifyActivity fired.
        Intent intent = shadowOf(amplify).getNextStartedActivity();
        ActivityController<MediaPickActivity> c = Robolectric.buildActivity(MediaPickActivity.class, intent);
        Activity activity = c.setup().get();
        waitForList(activity, granted ? 3 : 0);
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        // Always reads the first page, the audio list in the audio tests and the video list in
        // video mode.
        return page(activity, 0).getView().findViewById(ViewIds.recycler_view);
    }

    private static Fragment page(Activity activity, int i) {
        ViewPager pager = activity.findViewById(ViewIds.pager);
        // The tests use index 0 for the list page, 1 for the page with select_file and 2 for the
        // page with record.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    /** The loader queries on its own thread; the main looper then delivers the cursor. A reload keeps the old rows shown. */
    private static void waitForList(Activity activity, int count) {
        // At most 200 rounds with 25 ms sleeps, about five seconds of wall time, give the loader
        // thread time to finish its query.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = list(activity);
            // The row count alone is not enough: a reload keeps the old rows while it runs, so the
            // stale rows could match the count before the new cursor arrives.
            if (list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == count
                    && !((CursorRecyclerAdapter<?>) list.getAdapter()).isLoading()) {
                // One more idle runs whatever the cursor delivery posted before the caller reads
                // the rows.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("the list never showed " + count + " rows");
    }

    /**
     * Joins the title of every bound row with single spaces, e.g. "Alpha Bravo Charlie"; it relies
     * on each row having a view holder at its adapter position.
     */
    private static String titles(Activity activity) {
        RecyclerView list = list(activity);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            out.append(((TextView) row.findViewById(ViewIds.tv_audio_title)).getText()).append(' ');
        }
        return out.toString().trim();
    }

    /**
     * The picked file reaches AmplifyActivity as a plain path in the intent data, not a file or
     * content URI, with ARG_RETURN_DATA set to true.
     */
    private void assertStartsAmplify(Activity activity, String name) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AmplifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(new File(music, name).getPath(), next.getData().toString());
        assertTrue(next.getBooleanExtra("ARG_RETURN_DATA", false));
    }

    @Test
    public void audioTabListsTheFilesAndATapPicksOne() throws Exception {
        Activity activity = openPicker(true);
        // Newest first, with their artist tags.
        assertEquals("Alpha Bravo Charlie", titles(activity));
        // Row 0 is Alpha, the newest file.
        View row = list(activity).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Band Alpha", ((TextView) row.findViewById(ViewIds.tv_audio_artist)).getText().toString());

        AppStart.screenshot(activity.getWindow().getDecorView(), "picker-audio");

        // A tap on the row itself, not its play control, picks the file.
        row.performClick();
        assertStartsAmplify(activity, "alpha.mp3");
    }

    @Test
    public void playButtonOpensTheMusicPlayerOnTheFile() {
        Activity activity = openPicker(true);
        // Row 1 is bravo.wav; its play control opens the player instead of picking.
        list(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The player fragment sits under the tag "MusicPlayer" in the framework fragment manager;
        // its seek bar max is the duration in ms, checked below with a 100 ms tolerance.
        View player = activity.getFragmentManager().findFragmentByTag("MusicPlayer").getView();
        // The second row, bravo.wav, is the 1 s song.
        assertEquals(1000, ((SeekBar) player.findViewById(com.galvolix.musicplayerdialog.LayoutIds.seek_bar)).getMax(), 100);
    }

    /** Video mode, as a caller of the picker makes it: the provider's videos, grid and list, a row's play control. */
    @Test
    public void videoModeListsSwitchesLayoutAndPlays() throws Exception {
        // Robolectric's native graphics look their Java classes up once; done first from Glide's decoding
        // thread, that look-up can abort the JVM ("Class not found: java/nio/..."), so the main thread does it.
        BitmapFactory.decodeFileDescriptor(new FileDescriptor());
        // A single clip in the Movies folder of external storage, so the video list has exactly
        // one row.
        File clip = new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4");
        clip.getParentFile().mkdirs();
        // A two-second lavfi test pattern at 160x120.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=160x120",
                clip.getPath()).inheritIO().start().waitFor());
        shadowOf(app).grantPermissions(PermissionsRequestActivity.STORAGE_PERMISSIONS);
        // Built from createIntent directly, not through AmplifyActivity, with the storage
        // permissions granted first.
        Activity activity = Robolectric.buildActivity(MediaPickActivity.class,
                MediaPickActivity.createIntent(app, 0, 0, AmplifyActivity.class, null, "")).setup().get();
        waitForList(activity, 1);
        // One click on the layout action turns the list into a grid, and a second click turns it
        // back.
        shadowOf(activity).clickMenuItem(ViewIds.mpick_action_change_layout);
        assertTrue(isGrid(activity));
        AppStart.screenshot(activity.getWindow().getDecorView(), "picker-video");
        shadowOf(activity).clickMenuItem(ViewIds.mpick_action_change_layout);
        assertFalse(isGrid(activity));
        View row = list(activity).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("clip", ((TextView) row.findViewById(ViewIds.video_title)).getText().toString());
        // The row's play control starts VideoPlayer with the clip's path as its data, not a pick.
        row.findViewById(ViewIds.play).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(clip.getPath(), play.getData().getPath());

        // The adapter takes the mode asked for, not the other one: grid twice stays a grid.
        VideoAdapter adapter = (VideoAdapter) list(activity).getAdapter();
        // Asking for mode 1 twice still leaves a grid with exactly one item decoration, so the
        // second call neither flips the layout back nor adds another decoration.
        adapter.configureLayout(list(activity), 1);
        adapter.configureLayout(list(activity), 1);
        assertTrue(isGrid(activity));
        assertEquals(1, list(activity).getItemDecorationCount());
    }

    /** Two columns of cards, each title under its picture; false for one column of rows, titles beside. */
    private static boolean isGrid(Activity activity) {
        // Idles first so the rows are laid out before their positions are read.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list(activity).findViewHolderForAdapterPosition(0).itemView;
        int[] picture = new int[2], title = new int[2];
        row.findViewById(ViewIds.photo).getLocationInWindow(picture);
        row.findViewById(ViewIds.video_title).getLocationInWindow(title);
        // The title counts as under the picture when its top is below the picture's vertical
        // middle; with the picture at y 100 and 80 px high, the middle is 140, so a title at y 190
        // is under it.
        boolean under = title[1] > picture[1] + row.findViewById(ViewIds.photo).getHeight() / 2;
        // The drawn layout has to agree with the layout manager: under goes with a
        // GridLayoutManager, beside with any other manager.
        assertEquals(under, list(activity).getLayoutManager() instanceof GridLayoutManager);
        return under;
    }

    @Test
    public void searchAndEverySortOrder() {
        Activity activity = openPicker(true);
        EditText search = page(activity, 0).getView().findViewById(ViewIds.ed_search);
        // "rav" matches only Bravo.
        search.setText("rav");
        waitForList(activity, 1);
        assertEquals("Bravo", titles(activity));
        // A '%' in the search finds nothing rather than everything.
        search.setText("%");
        waitForList(activity, 0);
        // With zero rows the page shows its no_data view.
        assertEquals(View.VISIBLE, page(activity, 0).getView().findViewById(ViewIds.no_data).getVisibility());
        search.setText("");
        waitForList(activity, 3);

        // The option at index i has to give expected[i]. With these files, duration ascending is
        // Bravo Charlie Alpha (1, 2 and 3 s), and size ascending is Charlie Alpha Bravo, running
        // from the 32k mp3 to the uncompressed wav.
        String[] expected = {"Alpha Bravo Charlie", "Charlie Bravo Alpha", "Charlie Bravo Alpha",
                "Alpha Bravo Charlie", "Alpha Charlie Bravo", "Bravo Charlie Alpha",
                "Bravo Alpha Charlie", "Charlie Alpha Bravo"};
        for (int order = 0; order < expected.length; order++) {
            // The sort dialog is opened again for each option, and the latest dialog's list is the
            // one clicked.
            shadowOf(activity).clickMenuItem(ViewIds.mpick_action_sort);
            ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            options.performItemClick(options.getChildAt(order), order, order);
            waitForList(activity, 3);
            // If the order is wrong, the failure message names the option's own label.
            assertEquals(options.getAdapter().getItem(order).toString(), expected[order], titles(activity));
        }
    }

    @Test
    public void deniedStoragePermissionShowsTheMessageAndClosesThePicker() {
        Activity picker = openPicker(false);
        // With no permission, the picker's next activity for result is the permission request.
        Intent request = shadowOf(picker).getNextStartedActivityForResult().intent;
        PermissionsRequestActivity asking = Robolectric.buildActivity(PermissionsRequestActivity.class, request)
                .setup().get();
        // Request code 1, with both storage permissions answered -1, which is
        // PackageManager.PERMISSION_DENIED; the request screen has to finish.
        asking.onRequestPermissionsResult(1, PermissionsRequestActivity.STORAGE_PERMISSIONS, new int[]{-1, -1});
        assertTrue(asking.isFinishing());
        // The request screen's result code goes back to the picker, which has to toast and finish.
        shadowOf(picker).receiveResult(request, shadowOf(asking).getResultCode(), null);

        assertEquals("Storage permission not granted", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void otherTabPicksTheFileTheSystemPickerReturns() {
        Activity activity = openPicker(true);
        // The select_file control on page 1 opens a system chooser for result.
        page(activity, 1).getView().findViewById(ViewIds.select_file).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

        // Looks up Charlie's id in MediaStore so the chooser can return a content URI, as a system
        // picker would.
        android.database.Cursor row = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id"}, "title = ?", new String[]{"Charlie"}, null);
        row.moveToFirst();
        Uri picked = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row.getString(0));
        row.close();
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        // The content URI is resolved back to charlie.mp3's plain path before AmplifyActivity
        // starts.
        assertStartsAmplify(activity, "charlie.mp3");
    }

    @Test
    public void recordTabPicksTheRecordingARecorderReturns() {
        // A recorder registered for RECORD_SOUND_ACTION with the default category, so the record
        // intent resolves to an activity.
        ComponentName recorder = new ComponentName("com.example.recorder", "com.example.recorder.Record");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(recorder);
        IntentFilter filter = new IntentFilter(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(recorder, filter);
        Activity activity = openPicker(true);
        page(activity, 2).getView().findViewById(ViewIds.record).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;

        // The recorder returns a file URI for bravo.wav, and the picker passes it on as a plain
        // path.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(music, "bravo.wav"))));
        assertStartsAmplify(activity, "bravo.wav");
    }
}
