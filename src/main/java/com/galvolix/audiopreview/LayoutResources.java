/*
 * Re-exports the preview's layout id from R.layout, for inflating the view.
 */
package com.galvolix.audiopreview;

/** Identifier of the preview's layout. */
public final class LayoutResources {

    public static final int audio_preview_view = R.layout.audio_preview_view;
}
