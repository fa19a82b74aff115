/*
 * Re-exports the converter's string ids from app.media.converter.R. Each constant is the same int
 * as in R, so either can be passed to getString.
 */
package app.media;

import app.media.converter.R;

/** Texts of the converter screens. */
public final class ResourceIds {

    public static final int fmc_invalid_command = R.string.fmc_invalid_command;
    public static final int fmc_multi_cancel_all_msg = R.string.fmc_multi_cancel_all_msg;
    public static final int fmc_multi_done = R.string.fmc_multi_done;
    public static final int fmc_multi_process_cancelled = R.string.fmc_multi_process_cancelled;
    public static final int fmc_multi_process_failed = R.string.fmc_multi_process_failed;
    public static final int fmc_multi_title = R.string.fmc_multi_title;
    public static final int fmc_run_in_bg = R.string.fmc_run_in_bg;
    public static final int fmc_share_using = R.string.fmc_share_using;
    /**
     * The ids spell canceled and cancelled differently; use each name exactly as it stands.
     */
    public static final int fmc_single_process_result_process_canceled = R.string.fmc_single_process_result_process_canceled;
    public static final int fmc_single_process_result_process_completed = R.string.fmc_single_process_result_process_completed;
    public static final int fmc_single_process_result_process_failed = R.string.fmc_single_process_result_process_failed;
    public static final int fmc_title = R.string.fmc_title;
    public static final int fmc_unable_share = R.string.fmc_unable_share;
}
