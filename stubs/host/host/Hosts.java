// Host parts that Robolectric lacks, set up the same way for the start and the tests.
package host;

import android.app.Application;

public final class Hosts {

    public static void install(Application app) {
        MediaPlayerHost.install();
        org.robolectric.Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }
}
