/*
 * Re-exports the media picker's browse and videos fragment layout ids from the app's R class.
 */
package app.media.picker;

import com.lannoza.mp3audiogainandequalizer.R;

public final class LayoutIds {
    public static final int mpick_fragment_browse = R.layout.mpick_fragment_browse;
    public static final int mpick_fragment_videos = R.layout.mpick_fragment_videos;
}
