/*
 * Shows finished conversion tasks in a RecyclerView and passes open and share clicks to a
 * ResultsListener. Each row is titled with the task's output file name and styled by whether the
 * task succeeded, was cancelled or neither. The adapter keeps the list it is given rather than a
 * copy, so the caller owns it and must notify the adapter after changing it. onBindViewHolder
 * delegates to ResultViewHolder.bind, which reads the task straight from that list.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.file.FileUtils;
import app.media.converter.R;
import app.media.ResourceIds;
import app.transfer.model.TaskInfo;
import app.media.share.ThrottledClickListener;

import java.util.List;

public class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.ResultViewHolder> {
    private List<TaskInfo> results;
    private ResultsListener listener;

    public ResultsAdapter(List<TaskInfo> results) {
        this.results = results;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.fmc_results_item, parent, false
        );
        return new ResultViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    /**
     * Performs view binding of the item
     */
    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        // bind checks the position against results and does nothing when it is out of range.
        holder.bind(position);
    }

    /**
     * Set listener to ui interaction of the item
     */
    public void setListener(ResultsListener listener) {
        this.listener = listener;
    }

    /**
     * Dispatches by view id to the share or open callback. The listener is read at click time, and
     * clicks are ignored while it is null.
     */
    private class ResultClickListener extends ThrottledClickListener {
        private TaskInfo item;

        private ResultClickListener(TaskInfo item) {
            this.item = item;
        }

        @Override
        public void onThrottledClick(View view) {
            if (view.getId() == R.id.btn_share) {
                if (listener != null)
                    listener.onShare(item);
            } else if (view.getId() == R.id.btn_open) {
                if (listener != null)
                    listener.onOpen(item);
            }
        }
    }

    public interface ResultsListener {
        void onOpen(TaskInfo item);

        void onShare(TaskInfo item);
    }

    class ResultViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView statusView;
        LinearLayout actionsContainer;
        Button openButton;
        Button shareButton;

        ResultViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.process_title);
            actionsContainer = itemView.findViewById(R.id.process_actions);
            shareButton = itemView.findViewById(R.id.btn_share);
            openButton = itemView.findViewById(R.id.btn_open);
            statusView = itemView.findViewById(R.id.finish_process_status);
        }

        private void bind(int position) {
            // A null list or an out-of-range position leaves the row as it was last bound.
            if (results == null || position < 0 || position >= results.size())
                return;
            TaskInfo item = results.get(position);

            // Only SUCCESS and CANCEL get their own styling; every other status, including running
            // or pending, falls to the failed branch below.
            boolean isSuccess = item.status == TaskInfo.TaskStatus.SUCCESS;
            boolean isCancel = item.status == TaskInfo.TaskStatus.CANCEL;

            // The row shows the item's output path, passed through FileUtils.displayName.
            String name = FileUtils.displayName(item.outputPath);
            Context ctx = itemView.getContext();
            titleView.setText(name);
            // Each branch sets the status text, its visibility, the title colour and the actions
            // visibility, since the holder may be recycled from a row in a different state.
            if (isSuccess) {
                statusView.setText(null);
                statusView.setVisibility(View.INVISIBLE);
                titleView.setTextColor(ContextCompat.getColor(
                        ctx, R.color.fmc_multi_processing_process_completed_txt_color)
                );
                actionsContainer.setVisibility(View.VISIBLE);
            } else if (isCancel) {
                statusView.setText(ctx.getString(ResourceIds.fmc_multi_process_cancelled));
                statusView.setVisibility(View.VISIBLE);
                actionsContainer.setVisibility(View.GONE);

                titleView.setTextColor(
                        ContextCompat.getColor(ctx, R.color.fmc_multi_processing_process_failed_txt_color)
                );
            } else {
                statusView.setText(ctx.getString(ResourceIds.fmc_multi_process_failed));
                statusView.setVisibility(View.VISIBLE);
                titleView.setTextColor(
                        ContextCompat.getColor(ctx, R.color.fmc_multi_processing_process_failed_txt_color)
                );
                actionsContainer.setVisibility(View.GONE);
            }


            // Listeners are replaced on every bind so the buttons act on the task now shown, even
            // when the actions container is hidden.
            openButton.setOnClickListener(new ResultsAdapter.ResultClickListener(item));
            shareButton.setOnClickListener(new ResultsAdapter.ResultClickListener(item));
        }
    }
}
