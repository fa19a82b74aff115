/*
 * Holds public int constants that mirror Android view identifiers from the generated R.id class
 * under the same names, so other code can refer to these views through one class; the class is
 * final and has no state beyond these values.
 */
package app.media.converter;

/** Identifiers of the converter screens' views. */
public final class ViewIds {

    /**
     * Each field takes the value of the R.id entry with the same name when this class is
     * initialized, so renaming or removing a view id in the resources breaks compilation here
     * rather than failing later at lookup.
     */
    public static final int action_run_in_backgorund = R.id.action_run_in_backgorund;
    public static final int banner_parent = R.id.banner_parent;
    public static final int btn_single_open = R.id.btn_single_open;
    public static final int btn_single_share = R.id.btn_single_share;
    public static final int btn_top_cancel = R.id.btn_top_cancel;
    public static final int cancel_all = R.id.cancel_all;
    public static final int cancel_all_content = R.id.cancel_all_content;
    public static final int done = R.id.done;
    public static final int list = R.id.list;
    public static final int multi_content = R.id.multi_content;
    public static final int multi_process_content = R.id.multi_process_content;
    public static final int ongoing_process_progress = R.id.ongoing_process_progress;
    public static final int percent = R.id.percent;
    public static final int progress_content = R.id.progress_content;
    public static final int recycler_view = R.id.recycler_view;
    public static final int report = R.id.report;
    public static final int running_process_title = R.id.running_process_title;
    /**
     * Names with the single_ prefix are separate R.id entries from their unprefixed counterparts,
     * such as single_percent and percent or single_ongoing_process_progress and
     * ongoing_process_progress, so each pair holds two different view identifiers.
     */
    public static final int single_btn_cancel = R.id.single_btn_cancel;
    public static final int single_btn_close = R.id.single_btn_close;
    public static final int single_btn_play = R.id.single_btn_play;
    public static final int single_btn_share = R.id.single_btn_share;
    public static final int single_cancel_content = R.id.single_cancel_content;
    public static final int single_content = R.id.single_content;
    public static final int single_finish_process_status = R.id.single_finish_process_status;
    public static final int single_ongoing_process_progress = R.id.single_ongoing_process_progress;
    public static final int single_percent = R.id.single_percent;
    public static final int single_process_content = R.id.single_process_content;
    public static final int single_process_finished = R.id.single_process_finished;
    public static final int single_process_title = R.id.single_process_title;
    public static final int single_running_process_title = R.id.single_running_process_title;
    public static final int single_success_options = R.id.single_success_options;
    public static final int starting_progress_bar = R.id.starting_progress_bar;
    public static final int toolbar = R.id.toolbar;
    public static final int top_process_finished = R.id.top_process_finished;
}
