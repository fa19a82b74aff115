/*
 * Re-exports the converter's finished sound id from its resource class.
 */
package app.media;

import app.media.converter.R;

/**
 * Raw resources of the converter: the sound played when a batch ends.
 */
public final class RawIds {

    public static final int finished = R.raw.finished;
}
