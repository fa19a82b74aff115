/*
 * Copies three layout resource ids from R into public constants under this package.
 */
package media.picker.gallery;

import com.lannoza.mp3audiogainandequalizer.R;

public final class LayoutIds {
    public static final int mpick_audio_item = R.layout.mpick_audio_item;
    public static final int mpick_video_item = R.layout.mpick_video_item;
    public static final int mpick_grid_video_item = R.layout.mpick_grid_video_item;
}
