/*
 * Shows the device's audio files in a searchable list with pull-to-refresh and sends the chosen
 * file paths through notifyMediaSelected. Every load goes through loadMedia. It first checks
 * storage permission, asking for it through a separate activity with request code 10. It then
 * starts or restarts loader 1 with the current search text as its filter. The loader callbacks put
 * the new cursor into the adapter and then remove selected items that are gone. Taps read the id
 * from cursor column 9 and the path from column 1, the selection lives in the adapter, and
 * actionMode shows how many items are selected.
 */
package app.mediapicker.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvolix.mediapicker.util.LinearLayoutManagerWithSmoothScroller;
import com.galvolix.mediapicker.view.activity.MediaPickActivity;
import com.galvolix.mediapicker.view.activity.PermissionsRequestActivity;
import com.galvolix.mediapicker.view.widget.recyclerfastscroll.RecyclerFastScroller;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.mediapicker.core.LayoutIds;
import app.res.MenuIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.media.loader.MediaCursorLoader;
import media.picker.gallery.AudioAdapter;
import media.picker.gallery.SelectableAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioListFragment extends BaseMediaFragment {

  /**
   * View references bound in onCreateView; they are null before that, which is why onSearchCleared
   * and scrollToTopIfNeeded check them first.
   */
  RecyclerView recyclerView;
  RecyclerFastScroller fastScroller;
  SwipeRefreshLayout refreshLayout;
  RelativeLayout loadingView;
  EditText searchField;

  /**
   * Non-null only while the contextual bar is shown, since onDestroyActionMode sets it back to
   * null; the click handlers use it to tell whether selection mode is active.
   */
  ActionMode actionMode;
  AudioAdapter adapter;
  /**
   * Set when a result is sent, so that onStop clears the search text and selection afterwards and
   * then resets it.
   */
  private boolean resultSelected;

  /**
   * Contextual bar callbacks: Done sends all selected paths in one call, Sort opens the sort
   * dialog, and closing the bar clears the selection.
   */
  private ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
    @Override public boolean onCreateActionMode(ActionMode mode, Menu menu) {
      getActivity().getMenuInflater().inflate(MenuIds.action_mode_menu, menu);
      return true;
    }

    @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      // Returning false means the menu is left as built in onCreateActionMode.
      return false;
    }

    @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      if (item.getItemId() == ViewIds.mpick_action_done) {
        notifyMediaSelected(adapter.getSelectedKeys());
        return true;
      } else if (item.getItemId() == ViewIds.mpick_action_sort) {
        showSortDialog();
        return true;
      }
      return false;
    }

    @Override public void onDestroyActionMode(ActionMode mode) {
      // The cast and color animation need an attached activity, and the bar can be closed after
      // the fragment has left it.
      if (isAdded()) {
        ((MediaPickActivity) getActivity()).animateToPrimaryColor();
      }
      if (adapter != null) {
        adapter.clearSelection();
      }
      // Reset last so the next first selection starts a new action mode.
      actionMode = null;
    }
  };

  /**
   * Returns true when storage permission is already held; otherwise it launches the permission
   * activity with a rationale and a denial message and returns false. The user's answer comes back
   * to onActivityResult as request 10.
   */
  private boolean checkStoragePermission() {
    String[] messages = {
        getString(StringIds.mpick_permission_storage_relational, getString(StringIds.mpick_your_audio)),
        getString(StringIds.mpick_permission_storage_perm_deny, getString(StringIds.mpick_your_audio)) };

    if (!PermissionsRequestActivity.hasStoragePermissions(getActivity())) {
      // 10 is the storage permission request code
      startActivityForResult(
          PermissionsRequestActivity.createIntent(getActivity(), PermissionsRequestActivity.STORAGE_PERMISSIONS, messages),
          10);
      return false;
    }

    return true;
  }

  private String searchQuery = "";

  // 1 is the audio media type
  @Override public int getMediaType() {
    return 1;
  }

  @Override public boolean supportsMultiSelect() {
    return true;
  }

  /**
   * Clearing the field fires the text watcher, which reloads without a filter; any open selection
   * mode is also ended.
   */
  @Override public void onSearchCleared() {
    if(searchField == null) {
      return;
    }

    // Skipped when already empty, so no text-change event is raised for nothing.
    if(!TextUtils.isEmpty(searchField.getText())) {
      searchField.setText(null);
    }
    if (actionMode != null) {
      actionMode.finish();
    }
  }

  @Override public void scrollToTopIfNeeded() {
    // Scrolls only when the list is visible and has rows.
    if (recyclerView != null && adapter != null && recyclerView.getVisibility() == View.VISIBLE && adapter.getItemCount() > 0) {
      recyclerView.scrollToPosition(0);
    }
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The first load runs here, after onCreateView has created the adapter that the loader
    // callbacks need.
    loadMedia();
  }

  @Override public void onSortChanged() {
    loadMedia();
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(LayoutIds.mpick_fragment_audio, container, false);

    recyclerView = rootView.findViewById(ViewIds.recycler_view);
    fastScroller = rootView.findViewById(ViewIds.fastscroller);
    refreshLayout = rootView.findViewById(ViewIds.refresh_layout);
    loadingView = rootView.findViewById(ViewIds.loading);
    searchField = rootView.findViewById(ViewIds.ed_search);

    if(getActivity() != null) {
      // Tints the refresh spinner with the accent color; skipped when there is no activity.
      refreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), ColorIds.mpick_colorAccent));
    }
    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        loadMedia();
      }
    });

    LinearLayoutManager layoutManager = new LinearLayoutManagerWithSmoothScroller(getActivity().getApplicationContext());
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(layoutManager);

    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
    dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), DrawableIds.mpick_inset_video_divider));
    recyclerView.addItemDecoration(dividerItemDecoration);

    // Placeholder resource passed in the arguments, if any
    int placeHolderResId = 0;
    if (getArguments() != null) {
      // Stays 0 when no placeholder argument was given, and is passed to AudioAdapter unchanged.
      placeHolderResId = getArguments().getInt("ARG_PLACE_HOLDER", 0);
    }

    // Set the adapter
    adapter = new AudioAdapter(getActivity(), null, placeHolderResId);
    adapter.setEmptyView(rootView.findViewById(ViewIds.no_data));
    adapter.setClickListener(itemListener);
    recyclerView.setAdapter(adapter);

    fastScroller.setOnHandleTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        // Pull-to-refresh is disabled while the fast-scroll handle is held, so dragging it upward
        // does not start a refresh. It is enabled again on release, unless a search filter is set.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
          refreshLayout.setRefreshing(false);
          refreshLayout.setEnabled(false);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
          refreshLayout.setEnabled(TextUtils.isEmpty(searchQuery));
        }
        return false;
      }
    });
    fastScroller.attachRecyclerView(recyclerView);

    // Reloads whenever the trimmed text changes, and allows pull-to-refresh only while the search
    // is empty.
    searchField.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Comparing trimmed text means that adding a trailing space, e.g. "rock" to "rock ", gives
        // the same query and no reload.
        if (searchQuery.equals(s.toString().trim())) {
          return;
        }
        searchQuery = s.toString().trim();
        // Matches the rule applied when the fast-scroll handle is released.
        refreshLayout.setEnabled(TextUtils.isEmpty(searchQuery));
        loadMedia();
      }

      @Override public void afterTextChanged(Editable s) {
      }
    });

    return rootView;
  }

  /**
   * Request 10 is the permission request from checkStoragePermission: success retries the load,
   * while any other result shows a toast and closes the host activity.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 10:
        if (resultCode == Activity.RESULT_OK) {
          loadMedia();
        } else {
          // We were not granted permission, or we canceled the request
          if (getActivity() == null) {
            return;
          }
          Toast toast = Toast.makeText(getActivity().getApplicationContext(), getString(StringIds.mpick_storage_permission_not_granted), Toast.LENGTH_SHORT);
          toast.setGravity(Gravity.CENTER, 0, 0);
          toast.show();
          getActivity().finish();
        }
        break;
      default:
        break;
    }
  }

  /**
   * Marks that a result was delivered before handing the paths to the base class, so that onStop
   * resets the screen.
   */
  @Override public void notifyMediaSelected(String... paths) {
    resultSelected = true;
    super.notifyMediaSelected(paths);
  }

  @Override public void onStop() {
    super.onStop();
    // Runs only after a result, so an ordinary stop keeps the user's search text and selection.
    if (resultSelected) {
      if (actionMode != null) {
        actionMode.finish();
      }
      if (searchField != null && !TextUtils.isEmpty(searchField.getText())) {
        searchField.setText(null);
      }
      resultSelected = false;
    }
  }

  /**
   * Same cleanup as onStop for a view destroyed while resultSelected is still set; the flag is not
   * reset here.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    if (resultSelected) {
      if (actionMode != null) {
        actionMode.finish();
      }
      if (searchField != null && !TextUtils.isEmpty(searchField.getText())) {
        searchField.setText(null);
      }
    }
  }

  /**
   * Does nothing without storage permission; a granted permission calls this again through
   * onActivityResult.
   */
  private void loadMedia() {
    if (!checkStoragePermission()) {
      return;
    }

    if (getActivity() != null) {
      Bundle args = new Bundle();
      // Current search text, "" when there is none; onCreateLoader reads it back.
      args.putString("ARG_FILTER", searchQuery);

      // Create or restart the audio loader (id 1)
      LoaderManager loaderManager = getActivity().getSupportLoaderManager();
      // initLoader on first use and restartLoader afterwards, so that a new filter or sort order
      // runs a fresh query instead of reusing the existing loader and its old arguments.
      if (loaderManager.getLoader(1) == null) {
        loaderManager.initLoader(1, args, loaderCallbacks);
      } else {
        loaderManager.restartLoader(1, args, loaderCallbacks);
      }
    }
  }

  /**
   * Loader callbacks for loader 1: show progress while loading, put the cursor into the adapter,
   * keep the selection in step with it, and release the cursor on reset.
   */
  private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks =
      new LoaderManager.LoaderCallbacks<Cursor>() {

        @Override public Loader<Cursor> onCreateLoader(int id, Bundle args) {
          // Display the progress view while loading only if the adapter has nothing to show
          if (adapter == null || adapter.getItemCount() == 0) {
            // The progress view replaces the list only on an empty list, so reloading a filled
            // list keeps the old rows on screen.
            loadingView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
          }
          adapter.setLoading(true);
          String filter = args != null ? args.getString("ARG_FILTER") : null;
          // The sort order is read when the loader is created, which is why onSortChanged goes
          // through loadMedia and restarts the loader.
          return MediaCursorLoader.createAudioLoader(getActivity(), filter, getSortOrder());
        }

        @Override public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
          // Results can arrive after the fragment is detached, and the views are then left alone.
          if (!isAdded()) {
            return;
          }

          loadingView.setVisibility(View.INVISIBLE);
          recyclerView.setVisibility(View.VISIBLE);
          adapter.changeCursor(data);

          // Since the content of the adapter is changed, some selected items may no longer
          // exist in the media store
          syncSelection(data);

          // Notify the loading state to change any UI components
          adapter.setLoading(false);

          // Loading is done, reset refresh status
          refreshLayout.setRefreshing(false);
        }

        @Override public void onLoaderReset(Loader<Cursor> loader) {
          if (!isAdded()) {
            return;
          }
          // Clears the adapter's cursor when the loader's data becomes invalid.
          adapter.changeCursor(null);
        }
      };

  /**
   * Removes selected items that are no longer present. With a search filter the cursor holds only
   * matches, so a selection hidden by the filter is kept as long as its file still exists on disk.
   * Without a filter, each selected id must appear in column 9 of the new cursor. After any
   * removal, the bar title is updated, or selection mode ends when nothing is left.
   */
  private void syncSelection(Cursor data) {
    // Sync selected items to the ones that still exist in the result set
    if (adapter == null || adapter.getSelectedCount() == 0) {
      return;
    }

    // Store the removed selections in a new list to avoid
    // ConcurrentModificationException
    boolean syncChanged = false;

    // Check if a search filter was used for the query
    if (!TextUtils.isEmpty(searchQuery)) {
      List<Long> removals = new ArrayList();
      for (long selectedId : adapter.getSelectedIds()) {
        String path = adapter.getSelectedKey(selectedId);
        // An empty stored path or a file missing from disk counts as gone.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
          removals.add(selectedId);
        }
      }

      if (!removals.isEmpty()) {
        for (long removedId : removals) {
          adapter.getSelectedIds().remove(removedId);
        }
        syncChanged = true;
      }
    } else {
      // Query with no search filter
      if (data == null || !data.moveToFirst()) {
        if (actionMode != null) {
          actionMode.finish();
          return;
        }
        adapter.clearSelection();
        return;
      }

      // Column 9 holds the media id
      List<Long> dataIds = new ArrayList<>();
      // Collects every row id; e.g. rows with ids 4, 7 and 9 give [4, 7, 9], so a selected id 5 is
      // then removed.
      do {
        dataIds.add(data.getLong(9));
      } while (data.moveToNext());

      List<Long> removals = new ArrayList<>();
      for (Long selectedId : adapter.getSelectedIds()) {
        if (!dataIds.contains(selectedId)) {
          removals.add(selectedId);
        }
      }

      if (!removals.isEmpty()) {
        for (Long removedId : removals) {
          adapter.getSelectedIds().remove(removedId);
        }
        syncChanged = true;
      }
    }

    if (syncChanged) {
      int selectedCount = adapter.getSelectedCount();
      // Finishing the bar already clears the selection through onDestroyActionMode, so
      // clearSelection is called directly only when no bar is shown.
      if (selectedCount == 0) {
        // Exit the selection mode
        if (actionMode != null) {
          actionMode.finish();
        } else {
          adapter.clearSelection();
        }
      } else {
        if (actionMode != null) {
          // e.g. three items selected and one removed gives the title "2".
          actionMode.setTitle(String.valueOf(selectedCount));
        }
        // Notify that the selection has changed
        adapter.notifyDataSetChanged();
      }
    }
  }

  // Cursor columns used here: 9 holds the media id, 1 its path
  private SelectableAdapter.ItemClickListener itemListener =
      new SelectableAdapter.ItemClickListener() {
        // In multi-select mode a long press toggles the item and opens the action bar on the first
        // selection. Otherwise it closes any open bar and opens the audio through openMedia with
        // type 1.
        @Override public boolean onItemLongClick(View view, int position) {
          if (position < 0) {
            // Negative positions are ignored before the cursor is read.
            return false;
          }

          // Get the item data
          Cursor itemData = adapter.getCursorAt(position);
          if (itemData == null) {
            return false;
          }

          long id = itemData.getLong(9);
          String path = itemData.getString(1);
          String title = itemData.getString(0);

          if (isMultiSelectMode()) {
            adapter.toggleSelection(id, path);
            if (view != null) {
              boolean selected = adapter.isSelected(id);
              View selectedView = view.findViewById(ViewIds.mpick_active);
              // Updates the check mark on the pressed row at once, without rebinding the list.
              selectedView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            }
            // Update selection
            int selectedCount = adapter.getSelectedCount();
            // A count of 0 ends selection mode; e.g. deselecting the only selected item finishes
            // the bar.
            if (selectedCount == 0) {
              if (actionMode != null) {
                actionMode.finish();
              }
            } else {
              if (actionMode == null) {
                // Started on the first selection; its title is the number of selected items.
                actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(actionModeCallback);
              }
              actionMode.setTitle(String.valueOf(selectedCount));
            }
            return true;
          }

          // Close the ActionMode if it's showing
          if (actionMode != null) {
            actionMode.finish();
          }

          return openMedia(1, path, title);
        }

        // While the action bar is shown, the play button toggles selection like a tap; otherwise
        // it opens the audio.
        @Override public void onPlayClick(View view, int position) {
          if (position < 0) {
            return;
          }

          // Get the item data
          Cursor itemData = adapter.getCursorAt(position);
          if (itemData == null) {
            return;
          }

          // In selection mode the item is toggled instead of played
          String path = itemData.getString(1);
          long id = itemData.getLong(9);
          if (actionMode != null) {
            adapter.toggleSelection(id, path);
            if (view != null) {
              boolean selected = adapter.isSelected(id);
              View selectedView = view.findViewById(ViewIds.mpick_active);
              selectedView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            }
            // Update selection
            int selectedCount = adapter.getSelectedCount();
            if (selectedCount == 0) {
              actionMode.finish();
            } else {
              actionMode.setTitle(String.valueOf(selectedCount));
            }
            return;
          }

          String title = itemData.getString(0);
          openMedia(1, path, title);
        }

        // Outside selection mode a tap sends that one path as the result right away; inside it,
        // the tap toggles the item and updates or ends the bar.
        @Override public void onItemClick(View view, int position) {
          if (position < 0) {
            return;
          }

          // Get the item data
          Cursor itemData = adapter.getCursorAt(position);
          if (itemData == null) {
            return;
          }

          String path = itemData.getString(1);
          long id = itemData.getLong(9);
          if (actionMode != null) {
            adapter.toggleSelection(id, path);
            if (view != null) {
              boolean selected = adapter.isSelected(id);
              View selectedView = view.findViewById(ViewIds.mpick_active);
              selectedView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            }
            // Update selection
            int selectedCount = adapter.getSelectedCount();
            if (selectedCount == 0) {
              actionMode.finish();
            } else {
              actionMode.setTitle(String.valueOf(selectedCount));
            }
            return;
          }

          // Just notify the listener of the item selection
          notifyMediaSelected(path);
        }

      };
}
