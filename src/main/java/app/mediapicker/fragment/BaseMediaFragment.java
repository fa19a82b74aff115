/*
 * Base fragment for the media picker's list and browse screens, owning the options menu (sort,
 * multi-select hint, list/grid toggle) and the hand-off of picked paths to the host activity.
 * onAttach captures the host as the click listener, and notifyMediaSelected forwards paths to it.
 * Subclasses override the no-op hooks (onSortChanged, changeLayout, onSearchCleared,
 * scrollToTopIfNeeded) to react when the menu changes state. The menu is only created when
 * supportsMultiSelect returns true, so the toggle and sort actions reach only fragments that opt
 * in. The sort index and layout mode live here and are read back by subclasses or the menu
 * callbacks.
 */
package app.mediapicker.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.galvolix.musicplayerdialog.PlayerDialogFragment;
import com.galvolix.videoplayer.player.VideoPlayer;

import app.res.ArrayIds;
import app.res.DrawableIds;
import app.res.MenuIds;
import app.res.StringIds;
import app.res.ViewIds;

public abstract class BaseMediaFragment extends Fragment {

    /**
     * Assigned in onAttach from the host context; notifyMediaSelected silently does nothing while
     * it is still null.
     */
    private OnMediaClickListener mediaClickListener;

    /**
     * Index of the checked entry in the mpick_sort_options array, starting at 0; written only by
     * the sort dialog and read by subclasses through getSortOrder when building a query.
     */
    private int sortOrder;

    /**
     * The current layout mode
     */
    private int layoutMode = 0;

    /**
     * Whether the change layout option should be visible
     */
    private boolean changeLayoutVisible = false;

    /**
     * The type of this fragment
     */
    public int getMediaType() {
        // The default -1 matches neither type code used in this class; showMultiSelectHint treats
        // anything other than 1 as video, and openMedia does nothing for it.
        return -1;
    }

    /**
     * Whether this fragment supports multi selection
     *
     * @return true if it supports multi selection
     */
    abstract public boolean supportsMultiSelect();

    /**
     * Called to reset the search state
     */
    public void onSearchCleared() {
    }

    /**
     * Scroll to the top of the list.
     */
    public void scrollToTopIfNeeded() {
    }

    /**
     * Called when sort order has changed
     */
    public void onSortChanged() {
    }

    /**
     * Change the list layout mode
     *
     * @param mode the mode. either 0 for list or 1 for grid
     * @return true if list layout has been changed
     */
    public boolean changeLayout(int mode) {
        return true;
    }

    /**
     * Whether the change layout option should be visible
     *
     * @param visible true if it's visible
     */
    public void updateChangeLayoutVisibility(boolean visible) {
        // Returning early when nothing changed avoids rebuilding the options menu on repeated
        // calls with the same value.
        if (changeLayoutVisible == visible) {
            return;
        }
        changeLayoutVisible = visible;
        if (getActivity() != null)
            getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.findItem(ViewIds.mpick_action_change_layout)
                .setVisible(changeLayoutVisible);
        // Title and icon name the mode a tap would switch to: with layoutMode 0 the item offers
        // the grid string and icon, with 1 it offers the list ones.
        if (menu.findItem(ViewIds.mpick_action_change_layout) != null) {
            menu.findItem(ViewIds.mpick_action_change_layout)
                    .setTitle(getString(layoutMode == 0
                            ? StringIds.mpick_change_layout_grid : StringIds.mpick_change_layout_list));
            menu.findItem(ViewIds.mpick_action_change_layout)
                    .setIcon(layoutMode == 0
                            ? DrawableIds.ic_action_grid : DrawableIds.ic_action_list);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.mpick_action_sort) {
            showSortDialog();
            return true;
        } else if (item.getItemId() == ViewIds.mpick_action_multiselect) {
            // Passes through the hint's result, which is false when the fragment is detached, so
            // the event then counts as not handled.
            return showMultiSelectHint();
        } else if (item.getItemId() == ViewIds.mpick_action_change_layout) {
            // Flips 0 to 1 and 1 to 0, but only commits when the subclass accepts; for example at
            // mode 0, if changeLayout(1) returns false, layoutMode stays 0, the item keeps its
            // grid label and the event reports unhandled.
            int targetMode = layoutMode == 0 ? 1 : 0;
            boolean changed = changeLayout(targetMode);
            if (changed) {
                layoutMode = targetMode;
                item.setTitle(getString(layoutMode == 0
                        ? StringIds.mpick_change_layout_grid : StringIds.mpick_change_layout_list));
                item.setIcon(layoutMode == 0
                        ? DrawableIds.ic_action_grid : DrawableIds.ic_action_list);
            }
            return changed;
        }
        return super.onOptionsItemSelected(item);
    }

    public int getSortOrder() {
        return sortOrder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only fragments that support multi-select get an options menu, so the sort, hint and
        // layout items never appear on one that returns false.
        setHasOptionsMenu(supportsMultiSelect());
    }

    /**
     * Whether this fragment list should support selecting multiple items
     *
     * @return true if it supports selecting multiple items
     */
    public boolean isMultiSelectMode() {
        Bundle args = getArguments();
        // Missing arguments or a missing key both mean single-selection mode.
        return args != null && args.getBoolean("ARG_MULTI_SELECT", false);
    }

    /**
     * Show sort dialog for this media list fragment
     */
    public void showSortDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        String[] array = getResources().getStringArray(ArrayIds.mpick_sort_options);
        //noinspection ConstantConditions
        builder.setSingleChoiceItems(array, sortOrder, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The new index is stored before onSortChanged runs, so a subclass that reloads
                // there reads the updated value through getSortOrder.
                sortOrder = which;
                onSortChanged();
            }
        });
        builder.setTitle(StringIds.mpick_sort);
        builder.setCancelable(true);
        builder.create().show();
    }

    private boolean showMultiSelectHint() {
        if (getActivity() == null) {
            return false;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(StringIds.mpick_multiselect_hint_alert_title);
        // Type code 1 selects the audio wording for the hint; every other type, including the
        // default -1, gets the video wording.
        String type = getString(getMediaType() == 1
                ? StringIds.mpick_multi_select_action_audio_txt
                : StringIds.mpick_multi_select_action_video_txt);
        String message = getString(StringIds.mpick_multiselect_hint_alert_message, type);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int arg1) {
            }
        });
        Dialog dialog = builder.create();
        // The dialog is built regardless but shown only while the activity is not finishing; the
        // item still reports handled either way.
        if (!getActivity().isFinishing()) {
            dialog.show();
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuIds.media_sort_menu, menu);
        // The hint item is visible only when the arguments asked for multi-select mode.
        menu.findItem(ViewIds.mpick_action_multiselect)
                .setVisible(isMultiSelectMode());
        if (menu.findItem(ViewIds.mpick_action_change_layout) != null) {
            menu.findItem(ViewIds.mpick_action_change_layout)
                    .setTitle(getString(layoutMode == 0
                            ? StringIds.mpick_change_layout_grid : StringIds.mpick_change_layout_list));
            menu.findItem(ViewIds.mpick_action_change_layout)
                    .setIcon(layoutMode == 0
                            ? DrawableIds.ic_action_grid : DrawableIds.ic_action_list);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement OnMediaClickListener; otherwise attaching fails at
            // once with a ClassCastException naming the context.
            mediaClickListener = (OnMediaClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnMediaClickListener");
        }
    }

    /**
     * Notify the receiver that user has selected the media
     *
     * @param paths  related media paths
     */
    public void notifyMediaSelected(String... paths) {
        if (mediaClickListener != null)
            mediaClickListener.onMediaSelected(paths);
    }

    /**
     * Type 1 opens the path in the player dialog and type 0 starts the video player, both
     * reporting true; any other type does nothing and returns false.
     */
    boolean openMedia(int type, String path, String title) {
        boolean ret = false;
        switch (type) {
            case 1:
                PlayerDialogFragment.newInstance(getActivity(), path);
                ret = true;
                break;

            case 0:
                VideoPlayer.startVideo(getActivity(), path, title);
                ret = true;
                break;

        }
        return ret;
    }

    /**
     * Implemented by the host activity, which receives one path from single picks or every
     * selected path from a multi-select.
     */
    public interface OnMediaClickListener {
        void onMediaSelected(String... paths);
    }

}
