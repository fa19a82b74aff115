/*
 * Exposes the fsd_export_file layout id from the application module's R class in this package.
 */
package com.galvolix.savefiledialog;

import com.lannoza.mp3audiogainandequalizer.R;

/** Identifier of the save dialog's layout. */
public final class LayoutIds {

    public static final int fsd_export_file = R.layout.fsd_export_file;
}
