/*
 * Shows a list of conversion tasks in an AdapterView, one row per task, with the row's controls
 * set by the task's status, and forwards the row's open, share and cancel clicks to a
 * ProcessListener. The adapter holds its own copy of the task list. setItems, addItems and
 * updateItem change that list under a shared lock, and each then calls notifyDataSetChanged.
 * getView then reuses or inflates a row, and ProcessViewHolder.bind redraws it from the task at
 * that position. updateItem changes an existing task in place by matching its index rather than
 * replacing it.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.media.converter.R;
import app.media.ResourceIds;
import app.media.log.Logger;
import app.transfer.model.TaskInfo;
import app.media.share.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

public class ProcessListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<TaskInfo> items;
    /**
     * Guards replacement and mutation of items in the setters and in the item lookups.
     */
    private final Object lock = new Object();
    private ProcessListener listener;

    public ProcessListAdapter(Context context, List<TaskInfo> items) {
        this.inflater = LayoutInflater.from(context);
        // A copy is taken so later changes to the caller's list don't reach the adapter; null
        // starts an empty list.
        this.items = items == null ? new ArrayList<TaskInfo>() : new ArrayList<>(items);
    }

    public void setItems(List<TaskInfo> items) {
        synchronized (lock) {
            // Null empties the current list; otherwise the list is replaced by a copy of the one
            // given.
            if (items == null) {
                this.items.clear();
            } else {
                this.items = new ArrayList<>(items);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public TaskInfo getItem(int position) {
        synchronized (lock) {
            if (position >= 0 && position < items.size()) {
                return items.get(position);
            }
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        synchronized (lock) {
            if (position >= 0 && position < items.size()) {
                // The position itself serves as the id; an out-of-range position gives -1.
                return position;
            }
            return -1;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProcessViewHolder holder;

        // A new row is inflated and its holder stored as the view's tag. A recycled row gets its
        // holder back from that tag, so the findViewById lookups run once per row view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.ffmpeg_process_item, parent, false);
            holder = new ProcessViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ProcessViewHolder) convertView.getTag();
        }
        // getItem gives null for an out-of-range position, and bind then leaves the row as it was.
        holder.bind(getItem(position));
        return convertView;
    }

    /**
     * Returns the first task whose status is RUNNING, or null when there is none.
     */
    public TaskInfo getRunningItem() {
        for (TaskInfo task : items) {
            if (task.status == TaskInfo.TaskStatus.RUNNING) {
                return task;
            }
        }
        return null;
    }

    public void setListener(ProcessListener listener) {
        this.listener = listener;
    }

    /**
     * Finds the first task with the same index and copies the updated fields onto it, so the
     * object already in the list keeps its place. When nothing matches, the list is unchanged but
     * the view is still refreshed.
     */
    public void updateItem(TaskInfo updated) {
        synchronized (lock) {
            if (updated == null) {
                return;
            }
            for (TaskInfo task : items) {
                if (task != null && task.index == updated.index) {
                    Logger.info("MultiConvertActivity", "updateProgress updated.id = " + updated.index);
                    task.duration = updated.duration;
                    task.progress = updated.progress;
                    task.status = updated.status;
                    task.displayName = updated.displayName;
                    task.outputPath = updated.outputPath;
                    task.command = updated.command;
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    public void addItems(List<TaskInfo> items) {
        synchronized (lock) {
            if (items == null)
                return;
            // Appends to the end, keeping the existing tasks and their positions.
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }
    }

    private class ProcessViewHolder {
        private View itemView;

        private AppCompatTextView titleView;
        private AppCompatTextView statusView;
        private FrameLayout actionsContainer;
        private LinearLayout successOptions;
        private FrameLayout cancelContent;

        private Button openButton;
        private Button shareButton;
        private Button cancelButton;

        private AppCompatImageView symbolView;

        ProcessViewHolder(View view) {
            if (view == null)
                return;
            itemView = view;

            titleView = view.findViewById(R.id.process_title);
            statusView = view.findViewById(R.id.finish_process_status);
            actionsContainer = view.findViewById(R.id.process_actions);
            successOptions = view.findViewById(R.id.success_options);
            cancelContent = view.findViewById(R.id.cancel_content);
            cancelButton = view.findViewById(R.id.btn_cancel);
            shareButton = view.findViewById(R.id.btn_share);
            openButton = view.findViewById(R.id.btn_open);

            symbolView = view.findViewById(R.id.current_symbol);
        }

        /**
         * Runs on every getView, recycled rows included. It rebinds the click listeners and resets
         * the cancel button and the symbol first, and the status switch then sets the rest.
         */
        void bind(TaskInfo item) {
            if (item == null || itemView == null) {
                return;
            }
            // Each button gets a listener that carries this row's current task, replacing any
            // listener left from the task the row showed before.
            openButton.setOnClickListener(new ProcessClickListener(item));
            shareButton.setOnClickListener(new ProcessClickListener(item));
            cancelButton.setOnClickListener(new ProcessClickListener(item));

            Context context = itemView.getContext();
            titleView.setText(item.displayName);

            TaskInfo.TaskStatus status = item.status;
            cancelButton.setEnabled(true);
            symbolView.setVisibility(View.GONE);
            switch (status) {
                case RUNNING:
                    symbolView.setVisibility(View.VISIBLE);
                    // duration is the total and progress the amount done, e.g. 50 of 200 gives 25. A
                    // duration of 0 or less gives 0, which avoids dividing by zero.
                    int progress = item.duration > 0 ? (int) (((float) item.progress / item.duration) * 100) : 0;
                    // A task at 100 percent or more can no longer be cancelled, so the button is
                    // disabled; the computed progress is used only for this.
                    if (progress >= 100) {
                        cancelButton.setEnabled(false);
                    } else {
                        cancelButton.setEnabled(true);
                    }
                // RUNNING has no break and falls through here, so running and pending rows share
                // the same layout and title colour, with the cancel controls shown and the success
                // options hidden.
                case PENDING:
                    statusView.setVisibility(View.INVISIBLE);
                    actionsContainer.setVisibility(View.VISIBLE);
                    cancelContent.setVisibility(View.VISIBLE);
                    successOptions.setVisibility(View.GONE);

                    this.titleView.setTextColor(
                            ContextCompat.getColor(
                                    itemView.getContext(),
                                    R.color.fmc_multi_pending_processing_txt_color
                            )
                    );
                    break;
                // Finished tasks swap the cancel controls for the open and share options.
                case SUCCESS:
                    statusView.setText(null);
                    statusView.setVisibility(View.INVISIBLE);
                    titleView.setTextColor(ContextCompat.getColor(
                            itemView.getContext(),
                            R.color.fmc_multi_processing_process_completed_txt_color)
                    );
                    cancelContent.setVisibility(View.GONE);
                    successOptions.setVisibility(View.VISIBLE);
                    actionsContainer.setVisibility(View.VISIBLE);
                    break;
                case FAIL:
                // Both failure statuses share the failed text and colour, and both hide the
                // actions.
                case NO_LEFT_SPACE_ERROR:
                    statusView.setText(context.getString(ResourceIds.fmc_multi_process_failed));
                    titleView.setTextColor(
                            ContextCompat.getColor(
                                    itemView.getContext(),
                                    R.color.fmc_multi_processing_process_failed_txt_color
                            )
                    );
                    actionsContainer.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case CANCEL:
                    statusView.setText(context.getString(ResourceIds.fmc_multi_process_cancelled));
                    actionsContainer.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);

                    titleView.setTextColor(
                            ContextCompat.getColor(
                                    itemView.getContext(),
                                    R.color.fmc_multi_processing_process_failed_txt_color
                            )
                    );
                    break;
                // Any other status leaves the row's remaining views as the previous bind set them.
                default:
                    // do nothing
            }
        }
    }

    /**
     * One class serves all three buttons and tells them apart by view id. The listener is read at
     * click time, so a listener set after binding still receives clicks, and clicks are dropped
     * while it is null.
     */
    private class ProcessClickListener extends ThrottledClickListener {
        private TaskInfo item;

        private ProcessClickListener(TaskInfo item) {
            this.item = item;
        }

        @Override
        public void onThrottledClick(View view) {
            if (view.getId() == R.id.btn_cancel) {
                if (listener != null)
                    listener.onCancel(item);
            } else if (view.getId() == R.id.btn_share) {
                if (listener != null)
                    listener.onShare(item);
            } else if (view.getId() == R.id.btn_open) {
                if (listener != null)
                    listener.onOpen(item);
            }
        }
    }

    public interface ProcessListener {
        void onOpen(TaskInfo item);

        void onShare(TaskInfo item);

        void onCancel(TaskInfo item);
    }
}
