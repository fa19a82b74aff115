/*
 * Re-exports view ids of the preview layout from its package's R class. These are R.id values for
 * findViewById on the inflated view, not layout resources, so they do not work with inflate.
 */
package com.galvolix.audiopreview;

/** Identifiers of the views in the preview's layout. */
public final class LayoutIds {

    public static final int audpreview_play_imageview = R.id.audpreview_play_imageview;
    public static final int audpreview_play_frame_layout = R.id.audpreview_play_frame_layout;
    public static final int audpreview_loading_progress_bar = R.id.audpreview_loading_progress_bar;
    public static final int audpreview_range_seek_bar = R.id.audpreview_range_seek_bar;
    public static final int audpreview_play_seek_bar = R.id.audpreview_play_seek_bar;
    public static final int audpreview_start_time_textview = R.id.audpreview_start_time_textview;
    public static final int audpreview_interval_textview = R.id.audpreview_interval_textview;
    public static final int audpreview_end_time_textview = R.id.audpreview_end_time_textview;
    public static final int audpreview_preview_hint = R.id.audpreview_preview_hint;
}
