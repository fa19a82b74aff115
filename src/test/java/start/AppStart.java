/*
 * start copies media, installs Hosts, resolves the launcher activity through the package manager
 * instead of naming a class, idles the looper so the window is laid out, and only then calls
 * screenshot, which needs a measured view. The static screenshot is also called from the activity
 * tests to save screens partway through.
 */
package start;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import host.Hosts;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as a user's device would: storage granted, the media files of
 * the folder named by -Dmedia copied into external storage, the manifest's launcher activity
 * started, and its window saved as target/screens/start.png. Run by the README's start command,
 * not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity starts, so its permission checks find them granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Without -Dmedia the property is empty, files stays null and nothing is copied; listFiles
        // also returns null for a path that is not a readable directory.
        String media = System.getProperty("media", "");
        File[] files = media.isEmpty() ? null : new File(media).listFiles();
        if (files != null) {
            File music = new File(Environment.getExternalStorageDirectory(), "Music");
            music.mkdirs();
            for (File file : files) {
                // Only plain files are copied, so subfolders are skipped; REPLACE_EXISTING lets a
                // rerun overwrite earlier copies.
                if (file.isFile()) {
                    Files.copy(file.toPath(), new File(music, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        Hosts.install(app);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        // The manifest's launcher class is loaded by name; asSubclass throws if it is not an
        // Activity.
        Class<? extends Activity> activityClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // visible() attaches the window, so the decor view gets a size.
        Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().visible().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        screenshot(activity.getWindow().getDecorView(), "start");
        System.out.println("Started " + activityClass.getName() + "; screen saved in target/screens/start.png");
    }

    /** Draws a view (a window's decor view for a whole screen) into target/screens/NAME.png; the tests use it too. */
    public static Bitmap screenshot(View root, String name) throws Exception {
        // The view must already have a non-zero width and height, since createBitmap rejects zero
        // sizes.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The folder is relative to the working directory.
        new File("target/screens").mkdirs();
        try (FileOutputStream stream = new FileOutputStream("target/screens/" + name + ".png")) {
            // PNG is lossless, so the quality of 100 has no effect; try-with-resources closes the
            // stream.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return bitmap;
    }
}
