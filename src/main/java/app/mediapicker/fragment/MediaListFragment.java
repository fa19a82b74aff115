/*
 * Lists videos from a cursor loader in a RecyclerView, with search, sort, swipe-to-refresh, a fast
 * scroller, a list/grid toggle and optional multi-select through an action mode. loadMedia checks
 * storage permission, then starts or restarts loader 2 with the current search filter, and the
 * loader callbacks swap the cursor into VideoAdapter. Item clicks, long clicks and play clicks
 * either toggle a selection while the action mode is open or pick or play a single video. The
 * action mode, the adapter's selection set and searchFilter are shared by these paths, and
 * syncSelectionAfterLoad keeps the selection consistent after each reload. Once a pick is
 * reported, onPause and onStop close the action mode and clear the search.
 */
package app.mediapicker.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvolix.mediapicker.view.activity.MediaPickActivity;
import com.galvolix.mediapicker.view.activity.PermissionsRequestActivity;
import com.galvolix.mediapicker.view.widget.recyclerfastscroll.RecyclerFastScroller;

import app.res.ColorIds;
import app.media.picker.LayoutIds;
import app.res.MenuIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.media.loader.MediaCursorLoader;
import media.picker.gallery.SelectableAdapter;
import media.picker.gallery.VideoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MediaListFragment extends BaseMediaFragment {

    VideoAdapter mediaAdapter;
    RecyclerFastScroller fastScroller;
    SwipeRefreshLayout refreshLayout;
    RelativeLayout loadingView;
    RecyclerView recyclerView;
    EditText searchEdit;
    /**
     * Non-null only while the contextual bar is shown; the click handlers test it to decide
     * between selecting and picking.
     */
    ActionMode actionMode;
    /**
     * Set when paths go to the host, so that the next onPause or onStop tears down the selection
     * and search state.
     */
    private boolean selectionPending;

    private ActionMode.Callback actionModeCallback = new ActionMode.Callback() {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Inflate a menu resource providing context menu items
            MenuInflater inflater = getActivity().getMenuInflater();
            // Returning true is what lets the action mode actually start.
            inflater.inflate(MenuIds.action_mode_menu, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // False tells the framework the menu needs no update after creation.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Respond to clicks on the actions in the CAB
            if (item.getItemId() == ViewIds.mpick_action_done) {
                // Sends every selected key; the adapter stores the path as the key in
                // toggleSelection, so the host receives file paths.
                notifyMediaSelected(mediaAdapter.getSelectedKeys());
                return true;
            } else if (item.getItemId() == ViewIds.mpick_action_sort) {
                showSortDialog();
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // The host must be a MediaPickActivity; the colour change is skipped once the fragment
            // is detached.
            if (isAdded()) {
                ((MediaPickActivity) getActivity()).animateToPrimaryColor();
            }
            if (mediaAdapter != null) {
                mediaAdapter.clearSelection();
            }
            // Cleared last so the next long click starts a fresh action mode rather than reusing a
            // finished one.
            actionMode = null;
        }
    };

    /**
     * Reconciles the adapter's selection with a freshly loaded cursor, dropping selections that
     * are gone and updating or closing the action mode to match.
     */
    private void syncSelectionAfterLoad(Cursor cursor) {
        if (mediaAdapter == null || mediaAdapter.getSelectedCount() == 0) {
            return;
        }

        boolean selectionChanged = false;

        // With a search filter, drop selections whose files no longer exist.
        if (!TextUtils.isEmpty(searchFilter)) {
            Iterator<Long> it = mediaAdapter.getSelectedIds().iterator();
            while (it.hasNext()) {
                Long id = it.next();
                String selectedPath = mediaAdapter.getSelectedKey(id);
                if (TextUtils.isEmpty(selectedPath) || !new File(selectedPath).exists()) {
                    it.remove();
                    selectionChanged = true;
                }
            }
        } else if (cursor != null && cursor.moveToFirst()) {
            // Collects column 9, the same column the click handlers read as the id; for example
            // with ids 5 and 8 selected and the cursor holding 5 and 7, id 8 is removed, one
            // remains and the bar title becomes "1".
            List<Long> loadedIds = new ArrayList<>();
            do {
                long id = cursor.getLong(9);
                loadedIds.add(id);
            } while (cursor.moveToNext());

            Iterator<Long> it = mediaAdapter.getSelectedIds().iterator();
            while (it.hasNext()) {
                Long selectedId = it.next();
                if (!loadedIds.contains(selectedId)) {
                    it.remove();
                    selectionChanged = true;
                }
            }
        } else if (actionMode != null) {
            // An empty or null cursor without a filter drops the whole selection; finishing the
            // action mode clears it through onDestroyActionMode.
            actionMode.finish();
            return;
        } else {
            mediaAdapter.clearSelection();
            return;
        }

        if (!selectionChanged) {
            return;
        }

        int selectedCount = mediaAdapter.getSelectedCount();
        // If pruning emptied the selection, closing the action mode also clears the adapter;
        // without a mode the adapter is cleared directly.
        if (selectedCount == 0) {
            if (actionMode != null) {
                actionMode.finish();
            } else {
                mediaAdapter.clearSelection();
            }
        } else {
            if (actionMode != null) {
                actionMode.setTitle(String.valueOf(selectedCount));
            }
            // Rebinds all rows so markers of removed selections disappear.
            mediaAdapter.notifyDataSetChanged();
        }
    }

    private SelectableAdapter.ItemClickListener itemClickListener = new SelectableAdapter.ItemClickListener() {
        @Override
        public boolean onItemLongClick(View view, int position) {
            if (position < 0) {
                return false;
            }
            Cursor cursor = mediaAdapter.getCursorAt(position);
            if (cursor == null) {
                return false;
            }
            // Column 9 is read as the id, column 4 as the path and column 0 as the title; the
            // other two handlers use the same positions.
            long id = cursor.getLong(9);
            String path = cursor.getString(4);
            String title = cursor.getString(0);
            // In multi-select mode a long click toggles the row and starts the action mode on the
            // first selection; otherwise it closes any open mode and plays the row as a video.
            if (isMultiSelectMode()) {
                mediaAdapter.toggleSelection(id, path);

                int selectedCount = mediaAdapter.getSelectedCount();
                if (view != null) {
                    boolean isSelected = mediaAdapter.isSelected(id);
                    (view.findViewById(ViewIds.mpick_active)).setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
                }
                // The title always shows the current count, and deselecting the last item closes
                // the bar.
                if (selectedCount == 0) {
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                } else {
                    if (actionMode == null) {
                        actionMode = ((AppCompatActivity) getActivity())
                                .startSupportActionMode(actionModeCallback);
                    }
                    actionMode.setTitle(String.valueOf(selectedCount));
                }
                return true;
            } else {
                if (actionMode != null) {
                    actionMode.finish();
                }
                return openMedia(0, path, title);
            }
        }

        @Override
        public void onItemClick(View view, int position) {
            if (position < 0) {
                return;
            }

            Cursor cursor = mediaAdapter.getCursorAt(position);
            if (cursor == null) {
                return;
            }
            String path = cursor.getString(4);
            long id = cursor.getLong(9);
            // While the action mode is open a tap toggles selection; otherwise it picks this
            // single path at once.
            if (actionMode != null) {
                mediaAdapter.toggleSelection(id, path);
                if (view != null) {
                    boolean isSelected = mediaAdapter.isSelected(id);
                    (view.findViewById(ViewIds.mpick_active)).setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
                }
                int selectedCount = mediaAdapter.getSelectedCount();
                if (selectedCount == 0) {
                    actionMode.finish();
                } else {
                    actionMode.setTitle(String.valueOf(selectedCount));
                }
            } else {
                notifyMediaSelected(path);
            }
        }

        @Override
        public void onPlayClick(View view, int position) {
            Cursor cursor = mediaAdapter.getCursorAt(position);
            if (cursor == null) {
                return;
            }
            String path = cursor.getString(4);
            long id = cursor.getLong(9);
            // Behaves like a tap while selecting; otherwise it plays the video instead of picking
            // it.
            if (actionMode != null) {
                mediaAdapter.toggleSelection(id, path);
                if (view != null) {
                    boolean isSelected = mediaAdapter.isSelected(id);
                    (view.findViewById(ViewIds.mpick_active)).setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
                }
                int selectedCount = mediaAdapter.getSelectedCount();
                if (selectedCount == 0) {
                    actionMode.finish();
                } else {
                    actionMode.setTitle(String.valueOf(selectedCount));
                }
            } else {
                String title = cursor.getString(0);
                openMedia(0, path, title);
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load runs once the activity exists, because loadMedia needs it for the loader
        // manager and the permission check.
        loadMedia();
        updateChangeLayoutVisibility(true);
    }

    @Override
    public boolean changeLayout(int mode) {
        // Reconfigures only while no load is running. Returning false leaves the base class's
        // layoutMode unchanged.
        if (mediaAdapter == null || mediaAdapter.isLoading()) {
            return false;
        }
        mediaAdapter.configureLayout(recyclerView, mode);
        return true;
    }

    @Override
    public int getMediaType() {
        // Code 0 makes openMedia use the video player and the multi-select hint use the video
        // wording.
        return 0;
    }

    @Override
    public boolean supportsMultiSelect() {
        return true;
    }

    @Override
    public void onSearchCleared() {
        if (searchEdit == null) {
            return;
        }

        if (!TextUtils.isEmpty(searchEdit.getText())) {
            // Clearing the text fires the TextWatcher, which resets searchFilter and reloads the
            // full list.
            searchEdit.setText(null);
        }
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public void scrollToTopIfNeeded() {
        // Scrolls only when the list is showing and has rows, so it is a no-op while the loading
        // view is up.
        if (recyclerView != null
                && mediaAdapter != null
                && recyclerView.getVisibility() == View.VISIBLE
                && mediaAdapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onSortChanged() {
        // Reloads through restartLoader so that onCreateLoader picks up the new getSortOrder
        // value.
        loadMedia();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.mpick_fragment_videos, container, false);
        recyclerView = view.findViewById(ViewIds.recycler_view);
        fastScroller = view.findViewById(ViewIds.fastscroller);
        refreshLayout = view.findViewById(ViewIds.refresh_layout);
        loadingView = view.findViewById(ViewIds.loading);
        searchEdit = view.findViewById(ViewIds.ed_search);
        mediaAdapter = new VideoAdapter(getActivity(), null);
        mediaAdapter.setEmptyView(view.findViewById(ViewIds.no_data));
        mediaAdapter.setClickListener(itemClickListener);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ColorIds.mpick_colorAccent));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMedia();
            }
        });
        recyclerView.setHasFixedSize(true);
        // Applies the list layout that matches the base class's starting layoutMode of 0.
        changeLayout(0);
        fastScroller.setOnHandleTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Dragging the fast-scroll handle disables pull-to-refresh so the drag is not
                // taken as a refresh; on release it is re-enabled only when no search is active.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    refreshLayout.setRefreshing(false);
                    refreshLayout.setEnabled(false);
                } else if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                    refreshLayout.setEnabled(TextUtils.isEmpty(searchFilter));
                }
                return false;
            }
        });
        fastScroller.attachRecyclerView(recyclerView);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Compares trimmed text, so changes made only of whitespace, such as "cat"
                // becoming "cat ", skip the reload.
                if (searchFilter.equals(s.toString().trim())) {
                    return;
                }
                searchFilter = s.toString().trim();
                // Pull-to-refresh is available only for the unfiltered list.
                refreshLayout.setEnabled(TextUtils.isEmpty(searchFilter));
                MediaListFragment.this.loadMedia();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return view;
    }

    /**
     * Loader argument key for the search filter
     */
    private static final String ARG_FILTER = "ARG_FILTER";

    /**
     * Starts empty rather than null because the TextWatcher calls equals on it.
     */
    private String searchFilter = "";

    /**
     * Builds the loader arguments from the current filter; the sort order is read later inside
     * onCreateLoader.
     */
    private void loadMedia() {
        if (!checkVideoPermission() || getActivity() == null) {
            return;
        }
        /**
         * Instantiate and load all required parameters to load the media into the adapter.
         */
        Bundle args = new Bundle();
        args.putString(ARG_FILTER, searchFilter);
        final LoaderManager loaderManager = getActivity().getSupportLoaderManager();
        // Loader id 2 is created on first use and restarted afterwards, since initLoader on an
        // existing loader would keep the old arguments and results.
        Loader<Cursor> loader = loaderManager.getLoader(2);
        if (loader == null) {
            loaderManager.initLoader(2, args, loaderCallbacks);
        } else {
            loaderManager.restartLoader(2, args, loaderCallbacks);
        }
    }

    private boolean checkVideoPermission() {
        String explanation = getString(StringIds.mpick_permission_storage_relational, getString(StringIds.mpick_your_video));
        String reason = getString(StringIds.mpick_permission_storage_perm_deny, getString(StringIds.mpick_your_video));
        // Without storage permission the request screen is launched under request code 11 and
        // nothing loads; onActivityResult retries loadMedia after a grant.
        if (!PermissionsRequestActivity.hasStoragePermissions(getActivity())) {
            String[] messages = {explanation, reason};
            Intent intent = PermissionsRequestActivity.createIntent(getActivity(),
                    PermissionsRequestActivity.STORAGE_PERMISSIONS, messages);
            startActivityForResult(intent, 11);
            return false;
        }
        return true;
    }

    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks
            = new LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // The spinner replaces the list only when there is nothing on screen yet; rows already
            // shown stay until the new cursor arrives.
            if (mediaAdapter == null || mediaAdapter.getItemCount() == 0) {
                loadingView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.INVISIBLE);
            }
            // Marks the adapter as loading, which makes changeLayout refuse until onLoadFinished
            // clears the flag.
            mediaAdapter.setLoading(true);
            String searchKey = args != null ? args.getString(ARG_FILTER) : null;
            return MediaCursorLoader.createVideoLoader(getActivity(), searchKey, getSortOrder());
        }


        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            if (!isAdded()) {
                return;
            }
            // Drops the adapter's reference to the cursor the loader is about to release.
            mediaAdapter.changeCursor(null);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            if (!isAdded()) {
                return;
            }
            loadingView.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // The cursor is swapped in before syncing, so selection counts and the rebind work
            // against the new rows.
            mediaAdapter.changeCursor(data);
            syncSelectionAfterLoad(data);

            // Clearing the loading flag here lets layout changes through again and ends any
            // pull-to-refresh spinner.
            mediaAdapter.setLoading(false);
            Log.i("onLoadFinishedCalled", "true");
            refreshLayout.setRefreshing(false);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 11 matches the permission request in checkVideoPermission; a refusal shows a toast
        // and finishes the host activity.
        if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK) {
                loadMedia();
            } else {
                if (getActivity() == null) {
                    return;
                }
                Toast toast = Toast.makeText(getActivity().getApplicationContext(),
                        getString(StringIds.mpick_storage_permission_not_granted), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                getActivity().finish();
            }
        }
    }

    @Override
    public void notifyMediaSelected(String... paths) {
        // Flagged before forwarding, so cleanup still runs if the host leaves the screen while
        // handling the pick.
        selectionPending = true;
        super.notifyMediaSelected(paths);
    }

    @Override
    public void onPause() {
        super.onPause();
        // After a pick has been reported, leaving the screen closes the action mode, which also
        // clears the selection, empties the search box and resets the flag.
        if (selectionPending) {
            if (actionMode != null) {
                actionMode.finish();
            }
            if (searchEdit != null && !TextUtils.isEmpty(searchEdit.getText()))
                searchEdit.setText(null);
            selectionPending = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Repeats the onPause cleanup when the flag is still set at stop time, but leaves the flag
        // as it is.
        if (selectionPending) {
            if (actionMode != null) {
                actionMode.finish();
            }
            if (searchEdit != null && !TextUtils.isEmpty(searchEdit.getText()))
                searchEdit.setText(null);
        }
    }
}
