/*
 * Binds each row of a video cursor to an item that shows size, duration, title, a thumbnail and a
 * selection overlay, and forwards row, long-press and play-button clicks to the ItemClickListener.
 * configureLayout picks list or grid mode, installs the matching layout manager and decoration,
 * and attaches this adapter again. onCreateViewHolder then inflates the item layout for that mode.
 * Thumbnails are loaded with Glide from the file path in column 4 without disk caching, keyed by a
 * per-id signature. swapCursor first scans the new cursor and renews the signature of any id whose
 * path was earlier bound under a different id.
 */
package media.picker.gallery;

import android.content.Context;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;

import com.galvolix.mediapicker.util.FormatUtils;
import com.galvolix.mediapicker.util.LinearLayoutManagerWithSmoothScroller;
import com.galvolix.mediapicker.view.widget.GridSpacingDecoration;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.ViewIds;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class VideoAdapter extends SelectableAdapter<VideoAdapter.VideoHolder> {
    /**
     * The only two modes configureLayout accepts.
     */
    private static final int MODE_LIST = 0;
    private static final int MODE_GRID = 1;

    /**
     * Starts at -1, so until configureLayout runs, onCreateViewHolder inflates the list item
     * layout.
     */
    private int viewMode;
    /**
     * Each decoration is created on the first use of its mode and then reused, so the same
     * instance can be removed on a later switch.
     */
    private GridSpacingDecoration gridDecoration;
    private DividerItemDecoration itemDecoration;


    /**
     * Path to last bound id, and id to Glide signature; used to refresh thumbnails when a path
     * moves to another id.
     */
    private Map<String, Long> pathToId;
    private Map<Long, String> idToSignature;

    public VideoAdapter(Context context, Cursor cursor) {
        super(context, cursor);

        viewMode = -1;
        pathToId = new HashMap<>();
        idToSignature = new HashMap<>();
    }

    /**
     * Converts dp to pixels with the display density and rounds; at density 2.0, 10 dp becomes 20
     * px.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics()));
    }

    // Gives a new thumbnail signature to items whose path now belongs to another id
    private boolean markChangedItems(Cursor cursor) {
        boolean hasChanges = false;
        // Scans every row of the new cursor, leaving it past the last row; true means at least one
        // id got a new signature.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                long id = cursor.getLong(9);
                String path = cursor.getString(4);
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
        // Signatures are renewed before the base swap, so the rebinds it triggers already use
        // them.
        if (markChangedItems(newCursor)) {
            notifyDataSetChanged();
        }
        return super.swapCursor(newCursor);
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout depends on viewMode when the holder is created, so existing holders keep
        // their layout until they are recreated.
        View root = LayoutInflater.from(parent.getContext()).inflate(
                viewMode == MODE_GRID ? LayoutIds.mpick_grid_video_item : LayoutIds.mpick_video_item,
                parent, false);
        VideoHolder holder = new VideoHolder(root);
        root.setTag(holder);
        return holder;
    }

    public void configureLayout(RecyclerView recyclerView, int viewMode) {
        // An unknown mode or a null RecyclerView returns without changing viewMode or the view.
        if ((viewMode != MODE_GRID && viewMode != MODE_LIST) || recyclerView == null) {
            return;
        }
        this.viewMode = viewMode;
        LinearLayoutManager layoutManager;
        RecyclerView.ItemDecoration decoration;
        // Grid mode gets the two-column grid, list mode the linear list
        if (viewMode == MODE_GRID) {
            // A new layout manager is built on every call, even when the mode is unchanged.
            layoutManager = new GridLayoutManager(getContext(), 2);
            if (gridDecoration == null) {
                // Two columns, matching the span count of the grid layout manager.
                gridDecoration = new GridSpacingDecoration(2,
                        dpToPx(10), // item spacing
                        true);
            }
            // Removes the list divider so only this mode's decoration stays attached.
            recyclerView.removeItemDecoration(itemDecoration);
            decoration = gridDecoration;
        } else {
            layoutManager = new LinearLayoutManagerWithSmoothScroller(getContext().getApplicationContext());
            if (itemDecoration == null) {
                // The divider follows the orientation of the new layout manager.
                itemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                        layoutManager.getOrientation());

                Drawable divider = ContextCompat.getDrawable(getContext(),
                        DrawableIds.mpick_inset_video_divider);
                // If the inset drawable cannot be loaded, the DividerItemDecoration keeps its
                // default divider.
                if (divider != null) {
                    itemDecoration.setDrawable(divider);
                }
            }
            recyclerView.removeItemDecoration(gridDecoration);
            decoration = itemDecoration;
        }

        // Removed first, so asking for the mode already shown does not add its spacing twice.
        recyclerView.removeItemDecoration(decoration);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(layoutManager);
        // Setting the adapter again makes the RecyclerView discard its current item views, so rows
        // are recreated through onCreateViewHolder with the layout for the new mode.
        recyclerView.setAdapter(this);


    }

    @Override
    public void onBindViewHolder(VideoHolder holder, Cursor cursor) {
        holder.bind(cursor);
    }

    /**
     * Custom list item view holder class
     */
    public class VideoHolder extends RecyclerView.ViewHolder {

        View root;

        ImageView thumbnail;
        FrameLayout playButton;
        ImageView playIcon;
        FrameLayout selectedOverlay;
        TextView sizeText;
        TextView durationText;
        TextView titleText;

        VideoHolder(View root) {
            super(root);
            this.root = root;

            sizeText = root.findViewById(ViewIds.video_size);
            durationText = root.findViewById(ViewIds.video_duration);
            titleText = root.findViewById(ViewIds.video_title);
            thumbnail = root.findViewById(ViewIds.photo);
            playButton = root.findViewById(ViewIds.play);
            playIcon = root.findViewById(ViewIds.ic_play);
            selectedOverlay = root.findViewById(ViewIds.mpick_active);

            // Sets the duration label's background to alpha 70 of 255, about 27% opaque.
            durationText.getBackground().setAlpha(70);
        }

        void bind(Cursor cursor) {
            // Column 9 is read as the id, 6 as the size, 7 as the duration, 0 as the title and 4
            // as the path.
            long id = cursor.getLong(9);
            long size = cursor.getLong(6);
            long duration = cursor.getLong(7);
            String title = cursor.getString(0);
            String path = cursor.getString(4);

            if (TextUtils.isEmpty(title)) {
                title = FormatUtils.stripExtension(path);
            }

            // Size and duration are formatted by FormatUtils from the raw column values.
            sizeText.setText(FormatUtils.formatFileSize(size));
            durationText.setText(FormatUtils.formatDuration(duration));
            titleText.setText(title);

            // The overlay reflects selection only as of this bind; toggling selection does not
            // rebind the row.
            if (isSelected(id)) {
                selectedOverlay.setVisibility(View.VISIBLE);
            } else {
                selectedOverlay.setVisibility(View.INVISIBLE);
            }


            if (!TextUtils.isEmpty(path)) {
                // Here a signature is created only when there is a path to load.
                if (!idToSignature.containsKey(id)) {
                    idToSignature.put(id, String.valueOf(System.nanoTime()));
                }
                RequestBuilder<Drawable> request = Glide.with(getContext())
                        .load(Uri.fromFile(new File(path)));
                // No placeholder, error or fallback drawable is given, so the view has no
                // substitute image while loading, on failure or for a null model.
                request.placeholder(null);
                request.error((Drawable) null);
                request.fallback(null);
                // With no disk cache, each fresh load decodes from the file; the signature decides
                // whether a memory-cached thumbnail can be reused.
                request.diskCacheStrategy(DiskCacheStrategy.NONE);
                request.signature(new ObjectKey(idToSignature.get(id)));
                request.into(thumbnail);

                // Recorded so a later swapCursor can detect this path listed under a different id.
                pathToId.put(path, id);
            }


            // The listener and adapter position are read at click time; the position can be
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

            root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ItemClickListener itemClickListener = getClickListener();
                    if (itemClickListener != null) {
                        return itemClickListener.onItemLongClick(root, getAdapterPosition());
                    }
                    // False marks the long press as not consumed when no listener is set.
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

            // Tints the play icon on each bind using SRC_ATOP.
            playIcon.setColorFilter(ContextCompat.getColor(getContext(),
                    ColorIds.mpick_ic_play_color_filter), PorterDuff.Mode.SRC_ATOP);
        }
    }

}
