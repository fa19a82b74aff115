/*
 * Adds multi-item selection and click-listener storage on top of the cursor adapter. Selected ids
 * are kept in selection order alongside a map from each id to a caller-supplied key, and
 * subclasses call isSelected while binding to show the selection.
 */
package media.picker.gallery;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolix.mediapicker.view.widget.SelectionProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder>
        extends CursorRecyclerAdapter<VH> implements SelectionProvider {

    /**
     * Insertion order is kept, so getSelectedKeys returns keys in the order the items were
     * selected.
     */
    private List<Long> selectedIds = new ArrayList<>();
    private Map<Long, String> selectedKeys = new HashMap<>();

    private ItemClickListener clickListener;

    public SelectableAdapter(Context context, Cursor cursor) {
        super(context, cursor);
    }

    /**
     * Each selected id has a key, because toggleSelection only adds an id together with a
     * non-empty key.
     */
    public String[] getSelectedKeys() {
        String[] selectedItems = new String[selectedIds.size()];
        int counter = 0;
        for (long id : selectedIds) {
            selectedItems[counter] = selectedKeys.get(id);
            counter++;
        }
        return selectedItems;
    }

    public boolean isSelected(long id) {
        return selectedIds.contains(id);
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<Long> getSelectedIds() {
        return selectedIds;
    }

    public int getSelectedCount() {
        return selectedIds.size();
    }

    public String getSelectedKey(long id) {
        return selectedKeys.get(id);
    }


    /**
     * Toggle item selection
     *
     * @param id long id of an item
     */
    public void toggleSelection(long id, String key) {
        // Negative ids and null or empty keys are ignored and leave the selection unchanged. No
        // notify is sent here, so rows show the new state only on their next bind.
        if (id >= 0 && !TextUtils.isEmpty(key)) {
            if (selectedIds.contains(id)) {
                // id is a primitive long, which cannot narrow to an int index, so it boxes to Long
                // and the element is removed by value.
                selectedIds.remove(id);
                selectedKeys.remove(id);
            } else {
                selectedIds.add(id);
                selectedKeys.put(id, key);
            }
        }
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public ItemClickListener getClickListener() {
        return clickListener;
    }

    public void clearSelection() {
        // With nothing selected, no refresh is sent, but the key map is still cleared.
        if (selectedIds.isEmpty()) {
            selectedKeys.clear();
            return;
        }

        selectedIds.clear();
        selectedKeys.clear();

        notifyDataSetChanged();
    }

    public interface ItemClickListener {

        void onPlayClick(View view, int position);

        void onItemClick(View view, int position);

        boolean onItemLongClick(View view, int position);
    }


}
