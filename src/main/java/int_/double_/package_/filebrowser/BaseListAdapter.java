package int_.double_.package_.filebrowser;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base adapter for a {@link android.widget.ListView}
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    private List<T> items;
    private Context context;

    BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public T getItem(int position) {
        // Positions at or past the end yield null, but a negative position still reaches List.get
        // and throws.
        if (items == null || position >= items.size()) {
            return null;
        }

        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so they shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createView(context, position, parent);
        }

        // Runs for new and reused views alike, so bindView must set every field it uses; the item
        // may be null.
        bindView(convertView, context, getItem(position));

        return convertView;
    }

    /**
     * Inflate items view. It is called only when there is no view to reuse.
     *
     * @param context  Context given to the adapter
     * @param position ListView position
     * @param parent   Parent view group
     * @return Custom list item layout inflated
     */
    public abstract View createView(Context context, int position, ViewGroup parent);

    /**
     * Bind items data into view.
     *
     * @param view View inflated using createView(Context, int, ViewGroup). Will be
     *             recycled
     * @param context Context given to the adapter
     * @param item Item.
     */
    public abstract void bindView(View view, Context context, T item);

    public void setItems(List<T> items) {
        // The list is kept by reference, so any later edit to it needs another
        // notifyDataSetChanged.
        this.items = items;
        notifyDataSetChanged();
    }
}
