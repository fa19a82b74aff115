/*
 * Re-exports the audio preview's default colour ids from its package's R class. These are resource
 * ids, not colour values, so resolve each one through the resources, for example with
 * ContextCompat.getColor, before use.
 */
package com.galvolix.audiopreview;

/** Identifiers of the preview's default colours. */
public final class ColorResources {

    public static final int audpreview_text_color = R.color.audpreview_text_color;
    public static final int audpreview_play_thumb_color = R.color.audpreview_play_thumb_color;
    public static final int audpreview_play_btns_color_tint = R.color.audpreview_play_btns_color_tint;
    public static final int audpreview_converting_spinner_tint = R.color.audpreview_converting_spinner_tint;
    public static final int audpreview_range_seek_thumb_color = R.color.audpreview_range_seek_thumb_color;
    public static final int audpreview_range_seek_box_line_color = R.color.audpreview_range_seek_box_line_color;
    public static final int audpreview_preview_range_seek_in_track_color = R.color.audpreview_preview_range_seek_in_track_color;
    public static final int audpreview_preview_range_seek_out_track_color = R.color.audpreview_preview_range_seek_out_track_color;
}
