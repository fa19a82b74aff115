/*
 * Binds each row of an audio cursor to a list item that shows title, artist and album text, album
 * art and a selection overlay. Row clicks, long presses and play-button clicks go to the adapter's
 * ItemClickListener. Album art is loaded with Glide from the album-art content URI plus the album
 * id read from column 4, with no disk cache and a per-id string signature as part of the cache
 * key. Two maps are shared between binding and cursor swaps: bind records which id each path was
 * last shown with, and swapCursor scans the incoming cursor before the base class swaps it in. Any
 * id whose path was earlier bound under a different id gets a fresh signature, so the artwork
 * shown for the old id is not reused for it.
 */
package media.picker.gallery;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;

import com.galvolix.mediapicker.util.FormatUtils;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.StringIds;
import app.res.ViewIds;

import java.util.HashMap;
import java.util.Map;

/**
 * Selection state and the click listener come from SelectableAdapter; cursor storage and
 * positioning come from its base.
 */
public class AudioAdapter extends SelectableAdapter<AudioAdapter.AudioHolder> {

    /**
     * Base content URI; bind appends the album id to it to form each artwork request.
     */
    private static final Uri albumArtUri = Uri.parse("content://media/external/audio/albumart");


    /**
     * Drawable resource used as the placeholder, error and fallback image; 0 selects the default
     * audio icon at bind time.
     */
    private int placeholderRes;

    /**
     * Maps the path of each bound row to the id it was last bound with; written only when the path
     * is non-empty.
     */
    private Map<String, Long> pathToId;
    /**
     * Glide signature per item id, a System.nanoTime string; a changed signature makes Glide treat
     * the artwork as a different image.
     */
    private Map<Long, String> idToSignature;

    public AudioAdapter(Context context, Cursor cursor, int placeholderRes) {
        super(context, cursor);
        this.placeholderRes = placeholderRes;

        pathToId = new HashMap<>();
        idToSignature = new HashMap<>();
    }

    // Gives a new artwork signature to items whose path now belongs to another id
    private boolean markChangedItems(Cursor cursor) {
        // Example: path a.mp3 was bound with id 5; if the new cursor lists a.mp3 with id 8, id 8
        // gets a new signature and true is returned. Paths that were never bound are ignored.
        boolean hasChanges = false;
        // Walks the whole new cursor, so its position ends past the last row; the base adapter
        // moves it again before every bind.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                long id = cursor.getLong(9);
                String path = cursor.getString(1);
                // The stored Long is unboxed for the comparison with the primitive id.
                if (pathToId.containsKey(path) && (pathToId.get(path) != id)) {
                    idToSignature.put(id, String.valueOf(System.nanoTime()));
                    hasChanges = true;
                }
            } while (cursor.moveToNext());
        }
        return hasChanges;
    }

    @Override
    public Cursor swapCursor(Cursor newCursor) {
        // Runs before the base swap so the new signatures already exist when the swap's
        // notifyDataSetChanged rebinds the rows.
        if (markChangedItems(newCursor)) {
            notifyDataSetChanged();
        }
        return super.swapCursor(newCursor);
    }

    @Override
    public AudioHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.mpick_audio_item,
                parent, false);
        AudioHolder holder = new AudioHolder(root);
        // Stores the holder on the root view so code that only has the view can reach it.
        root.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(AudioHolder holder, Cursor cursor) {

        // Skips binding while the hosting Activity is finishing, so no text updates or Glide loads
        // start for a closing screen.
        if (getContext() instanceof Activity && ((Activity)getContext()).isFinishing()) {
            return;
        }

        holder.bind(cursor);
    }

    /**
     * Custom list item view holder class
     */
    class AudioHolder extends RecyclerView.ViewHolder {

        View root;

        ImageView albumArt;
        ImageView playIcon;
        FrameLayout playButton;
        FrameLayout selectedOverlay;
        TextView titleText;
        TextView artistText;
        TextView albumText;

        AudioHolder(View root) {
            super(root);
            this.root = root;

            albumArt = root.findViewById(ViewIds.photo);
            playIcon = root.findViewById(ViewIds.ic_play);
            titleText = root.findViewById(ViewIds.tv_audio_title);
            artistText = root.findViewById(ViewIds.tv_audio_artist);
            albumText = root.findViewById(ViewIds.tv_audio_album);
            playButton = root.findViewById(ViewIds.play);
            selectedOverlay = root.findViewById(ViewIds.mpick_active);
        }

        void bind(Cursor cursor) {
            // A null cursor leaves the holder showing whatever it was last bound to.
            if (cursor == null) return;
            String title = cursor.getString(0);
            String artist = cursor.getString(2);
            String album = cursor.getString(3);
            String path = cursor.getString(1);
            long id = cursor.getLong(9);

            if (TextUtils.isEmpty(title)) {
                // Falls back to the file name without its extension when the title column is
                // empty.
                title = FormatUtils.stripExtension(path);
            }
            // The literal "<unknown>" value is replaced by the app's localized unknown string;
            // album gets the same treatment below.
            if (TextUtils.equals("<unknown>", artist)) {
                artist = getContext().getString(StringIds.mpick_unknown);

            }
            if (TextUtils.equals("<unknown>", album)) {
                album = getContext().getString(StringIds.mpick_unknown);
            }

            titleText.setText(title);
            artistText.setText(artist);
            albumText.setText(album);
            long albumId = cursor.getLong(4);

            // Every bound id gets a signature on its first bind, even when the path is empty and
            // no image is loaded.
            if (!idToSignature.containsKey(id)) {
                idToSignature.put(id, String.valueOf(System.nanoTime()));
            }

            // The overlay reflects selection only as of this bind; toggling selection does not
            // rebind the row.
            if (isSelected(id)) {
                selectedOverlay.setVisibility(View.VISIBLE);
            } else {
                selectedOverlay.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(path)) {
                int placeholderRes = AudioAdapter.this.placeholderRes != 0 ? AudioAdapter.this.placeholderRes : DrawableIds.mpick_audio_icon;
                RequestBuilder<Drawable> request = Glide.with(getContext())
                        .load(ContentUris.withAppendedId(albumArtUri, albumId));
                // The same resource covers loading, a failed load and a null model.
                request.placeholder(placeholderRes);
                request.error(placeholderRes);
                request.fallback(placeholderRes);
                // With no disk cache, each fresh load reads the artwork from the content URI
                // again; only the memory cache, keyed in part by the signature, is reused.
                request.diskCacheStrategy(DiskCacheStrategy.NONE);
                request.signature(new ObjectKey(idToSignature.get(id)));
                request.into(albumArt);

                // Recorded so the next swapCursor can tell whether this path reappears under
                // another id.
                pathToId.put(path, id);
            }


            // Tints the play icon with the configured colour using SRC_ATOP.
            playIcon.setColorFilter(ContextCompat.getColor(getContext(),
                    ColorIds.mpick_ic_play_color_filter), PorterDuff.Mode.SRC_ATOP);

            // Listeners are set again on every bind and read the listener and adapter position at
            // click time, so later changes to either take effect; the position may be
            // RecyclerView.NO_POSITION for a row being removed.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ItemClickListener itemClickListener = getClickListener();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(root, getAdapterPosition());
                    }
                }
            });

            // Returns false when no listener is set, so the long press is reported as not
            // consumed.
            root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ItemClickListener itemClickListener = getClickListener();
                    if (itemClickListener != null) {
                        return itemClickListener.onItemLongClick(root, getAdapterPosition());
                    }
                    return false;
                }
            });

            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ItemClickListener itemClickListener = getClickListener();
                    if (itemClickListener != null) {
                        itemClickListener.onPlayClick(root, getAdapterPosition());
                    }
                }
            });
        }
    }
}
