/*
 * Drives the save dialog, its folder explorer and two widgets of that library in Robolectric. The
 * first test walks the path from ExportFileDialog.show through the explorer dialog and creating a
 * folder back to the result callback, then shows that the next dialog reuses the last folder and
 * that a folder outside external storage is kept as given. flush commits the pending fragment
 * transactions and idles the main looper before it reads a dialog's view by tag. The other tests
 * check that a reused FolderAdapter row does not keep an old name and that EllipsizingTextView
 * cuts text at draw time.
 */
package com.galvolix.savefiledialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import int_.double_.package_.filebrowser.FolderAdapter;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExportFileDialogTest {

    /** Save dialog: the folder is changed to a new folder made in the picker. */
    @Test
    public void exportsIntoNewFolder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File root = Environment.getExternalStorageDirectory();
        // A one-element array, because the lambda cannot assign a local variable.
        ExportResult[] out = new ExportResult[1];
        // Starts in Gain under the storage root, with "song" as the name and "mp3" as the
        // extension.
        ExportFileDialog.show(activity.getFragmentManager(), new File(root, "Gain").getPath(), "amp",
                "song", "mp3", 0, result -> out[0] = result);
        View export = flush(activity, "ExportFileDialog");
        // A folder under the storage root shows relative to the root, between slashes.
        assertEquals("/Gain/", text(export, ViewIds.directory));
        assertEquals(".mp3", text(export, ViewIds.format));

        export.findViewById(ViewIds.change_folder).performClick();
        View picker = flush(activity, "ExplorerDialog");
        assertEquals(root.getName(), text(picker, app.explorer.ViewIds.folder_name));

        // Creating a folder makes the directory on disk and moves the explorer into it.
        createFolder(picker, "Louder");
        assertTrue(new File(root, "Louder").isDirectory());
        assertEquals("Louder", text(picker, app.explorer.ViewIds.folder_name));

        // Selecting hands the explorer's folder back to the save dialog.
        picker.findViewById(app.explorer.ViewIds.select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/Louder/", text(export, ViewIds.directory));
        export.findViewById(ViewIds.done_action).performClick();
        // The result path is the chosen folder plus the name and the extension.
        assertEquals(new File(root, "Louder/song.mp3").getPath(), out[0].filePath);

        // The next dialog starts in the folder chosen last.
        ExportFileDialog.show(activity.getFragmentManager(), root.getPath(), "amp", "song", "mp3", 0, r -> { });
        assertEquals("/Louder/", text(flush(activity, "ExportFileDialog"), ViewIds.directory));

        // A folder outside the storage root is shown in full and saved into as it is.
        File own = activity.getFilesDir();
        ExportFileDialog.show(activity.getFragmentManager(), own.getPath(), "own", "song", "mp3", 0, result -> out[0] = result);
        export = flush(activity, "ExportFileDialog");
        // Outside the storage root the full path is shown, with a trailing slash.
        assertEquals(own.getPath() + "/", text(export, ViewIds.directory));
        export.findViewById(ViewIds.done_action).performClick();
        assertEquals(new File(own, "song.mp3").getPath(), out[0].filePath);
    }

    /** A reused folder row does not keep the name it showed before. */
    @Test
    public void folderRowKeepsNoStaleName() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File a = new File(activity.getFilesDir(), "A");
        File b = new File(activity.getFilesDir(), "B");
        assertTrue(a.mkdirs() && b.mkdirs());
        // Adapter over two existing folders; row 0 is inflated fresh and then reused for row 1.
        FolderAdapter adapter = new FolderAdapter(activity, Arrays.asList(a, b));
        ListView list = new ListView(activity);
        View row = adapter.getView(0, null, list);
        assertEquals("A", text(row, app.explorer.ViewIds.folder_name));
        assertTrue(b.delete()); // removed while the list is shown
        // B no longer exists, and the reused row shows an empty name rather than keeping "A".
        assertEquals("", text(adapter.getView(1, row, list), app.explorer.ViewIds.folder_name));
    }

    /** A line limit set in the layout cuts long text with "..." when it is drawn. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void layoutLineLimitEllipsizes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // maxLines comes in through the attribute set, as it would from a layout.
        EllipsizingTextView view = new EllipsizingTextView(activity,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.maxLines, "1").build());
        view.setText("one two three four five six seven eight nine ten eleven twelve");
        // 100 px is too narrow for the text on a single line.
        view.layout(0, 0, 100, 300);
        view.draw(new Canvas(Bitmap.createBitmap(100, 300, Bitmap.Config.ARGB_8888)));
        // The cut is made while drawing and replaces the view's text, so the text read back ends
        // in "...".
        assertTrue(view.getText().toString().endsWith("..."));
    }

    private static View flush(Activity activity, String tag) {
        // Commits the show so the dialog fragment exists, and the idle lets it build its view.
        activity.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) activity.getFragmentManager().findFragmentByTag(tag)).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void createFolder(View picker, String name) {
        picker.findViewById(app.explorer.ViewIds.add_folder).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the folder creation and the explorer's move into the folder finish before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
