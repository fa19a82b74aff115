/*
 * Re-exports the media picker activity's layout id and its audio and record fragment layout ids
 * from the app's R class.
 */
package app.mediapicker.core;

import com.lannoza.mp3audiogainandequalizer.R;

public final class LayoutIds {
    public static final int mpick_activity_media = R.layout.mpick_activity_media;
    public static final int mpick_fragment_audio = R.layout.mpick_fragment_audio;
    public static final int mpick_fragment_record = R.layout.mpick_fragment_record;
}
