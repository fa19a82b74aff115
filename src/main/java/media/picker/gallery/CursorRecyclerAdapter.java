package media.picker.gallery;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Feeds a RecyclerView from a Cursor. cursorValid says whether the cursor may be read; swaps and
 * the cursor's own change and invalidate callbacks set it.
 */
public abstract class CursorRecyclerAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {
    private boolean cursorValid;
    private boolean loading;
    private int idColumn;
    private Cursor cursor;
    private Context context;
    private DataSetObserver observer;
    private View emptyView;

    public CursorRecyclerAdapter(Context context, final Cursor cursor) {
        this.context = context;
        this.cursor = cursor;
        cursorValid = (cursor != null);
        // A cursor without an _id column gives -1 here, while swapCursor throws for one.
        idColumn = cursorValid ? this.cursor.getColumnIndex("_id") : -1;

        observer = new CursorObserver();
        if (this.cursor != null) {
            this.cursor.registerDataSetObserver(observer);
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * Swap in a new Cursor, returning the old Cursor.  Unlike
     * {@link #changeCursor(Cursor)}, the returned old Cursor is <em>not</em>
     * closed. Returns null if the new Cursor is the current one.
     */
    public Cursor swapCursor(Cursor newCursor) {
        // Returning null for the current cursor keeps changeCursor from closing the cursor still
        // in use.
        if (newCursor == cursor) {
            return null;
        }
        final Cursor oldCursor = cursor;
        // The observer moves with the cursor, so callbacks from an old cursor no longer mark this
        // adapter valid or invalid.
        if (oldCursor != null && observer != null) {
            oldCursor.unregisterDataSetObserver(observer);
        }
        cursor = newCursor;
        if (cursor != null) {
            if (observer != null) {
                cursor.registerDataSetObserver(observer);
            }
            idColumn = newCursor.getColumnIndexOrThrow("_id");
            cursorValid = true;
        } else {
            idColumn = -1;
            cursorValid = false;
        }
        notifyDataSetChanged();

        if (emptyView != null) {
            // If there are no items in the list view and no load is running, display the empty view.
            boolean empty = !loading && (newCursor == null || newCursor.getCount() == 0);
            // Hidden here with INVISIBLE, which keeps its space; setEmptyView and setLoading use
            // GONE.
            emptyView.setVisibility(empty ? View.VISIBLE : View.INVISIBLE);
        }

        return oldCursor;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Binding needs a readable cursor on the row; either failure throws rather than binding
        // stale data.
        if (!cursorValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        onBindViewHolder(holder, cursor);
    }

    /**
     * Moves the cursor to the given position and returns it, or null if there is no cursor.
     *
     * @return Cursor
     */
    public Cursor getCursorAt(int position) {
        // The move result is not checked; for an out of range position the cursor comes back
        // sitting before the first or after the last row.
        if (cursor != null) {
            cursor.moveToPosition(position);
            return cursor;
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        if (cursorValid && cursor != null) {
            return cursor.getCount();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // 0 stands for no cursor, an invalidated cursor or an out of range position.
        if (cursorValid && cursor != null && cursor.moveToPosition(position)) {
            return cursor.getLong(idColumn);
        } else {
            return 0;
        }
    }

    /**
     * Change the underlying cursor to a new cursor. If there is an existing
     * cursor it will be closed.
     */
    public void changeCursor(Cursor cursor) {
        Cursor old = swapCursor(cursor);
        if (old != null) {
            old.close();
        }
    }

    /**
     * Bind an existing view to the data pointed to by cursor
     *
     * @param viewHolder existing view
     * @param cursor pointing to the item
     */
    public abstract void onBindViewHolder(VH viewHolder, Cursor cursor);

    /**
     * Sets the view to show while the list is Empty, this view is shown only after a load has
     * finished with no content to display.
     *
     * @param emptyView Empty view.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }


    /**
     * Set the loading state of the Adapter.
     * <p>
     * While loading is <code>true</code> the adapter will make sure to not show the emptyView
     *
     * @param loading <code>true</code> if a load is in progress.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        if (emptyView != null) {
            // The empty view shows only when not loading and there are no rows.
            emptyView.setVisibility(
                    !loading && getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    private class CursorObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            // onChanged marks the cursor readable again, and onInvalidated makes onBindViewHolder
            // throw until then; both rebind the list.
            cursorValid = true;
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            cursorValid = false;
            notifyDataSetChanged();
        }
    }
}
