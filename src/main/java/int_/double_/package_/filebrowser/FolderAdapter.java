/*
 * Shows a list of File entries as rows that carry only a folder name. BaseListAdapter's getView
 * calls createView only when the list offers no row to reuse, and createView stores a
 * FolderViewHolder in the row's tag. bindView then runs for every position, fetching that holder
 * from the tag instead of searching the view tree again.
 */
package int_.double_.package_.filebrowser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.explorer.LayoutIds;
import app.explorer.ViewIds;

import java.io.File;
import java.util.List;

/**
 * {@link android.widget.ListView} adapter for folders
 */
public class FolderAdapter extends BaseListAdapter<File> {

    public FolderAdapter(Context context, List<File> items) {
        super(context, items);
    }

    @Override
    public View createView(Context context, int position, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.dsd_folder_item, parent,
                false);
        view.setTag(new FolderViewHolder(view));
        return view;
    }

    @Override
    public void bindView(View recycled, Context context, File item) {
        // The cast holds because each row comes from createView, which always sets this tag.
        FolderViewHolder holder = (FolderViewHolder) recycled.getTag();
        holder.bindFolder(item);
    }

    private class FolderViewHolder {
        TextView folderName;

        FolderViewHolder(View view) {
            folderName = view.findViewById(ViewIds.folder_name);
        }

        void bindFolder(File folder) {
            // Null, hidden and non-directory entries get an empty label, so a reused row does not
            // keep the name of the folder it showed before.
            if (folder == null || folder.isHidden() || !folder.isDirectory()) {
                folderName.setText("");
                return;
            }
            folderName.setText(folder.getName());
        }
    }
}
