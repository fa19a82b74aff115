/*
 * Re-exports the app's layout ids, so the folder picker's code can reach them from its own
 * package.
 */
package app.explorer;

import com.lannoza.mp3audiogainandequalizer.R;

/** Identifiers of the folder picker's layouts. */
public final class LayoutIds {

    public static final int dsd_directory_explorer = R.layout.dsd_directory_explorer;
    public static final int dsd_create_folder_edittext = R.layout.dsd_create_folder_edittext;
    public static final int dsd_folder_item = R.layout.dsd_folder_item;
}
