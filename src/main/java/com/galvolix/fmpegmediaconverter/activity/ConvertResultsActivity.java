package com.galvolix.fmpegmediaconverter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvolix.fmpegmediaconverter.service.MultiConvertService;
import com.galvolix.musicplayerdialog.PlayerDialogFragment;
import com.galvolix.videoplayer.player.VideoPlayer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.util.file.media.FileUtils;
import app.media.converter.ActivityLayouts;
import app.media.converter.LayoutIds;
import app.media.converter.PluralIds;
import app.media.ResourceIds;
import app.media.converter.ViewIds;
import app.ui.ResultsAdapter;
import app.media.log.Logger;
import app.transfer.model.TaskInfo;
import app.media.share.AdHelper;
import app.media.share.ShareIntents;
import app.media.share.ThrottledClickListener;

import java.util.ArrayList;

/**
 * Shows the outcome of one or more conversion tasks. With a single task it shows a dedicated
 * panel, and with several it shows a list plus a per-status summary.
 */
public class ConvertResultsActivity extends BaseActivity {

    private RecyclerView resultsRecycler;
    private AdView adView;

    /**
     * The extra keys "ff_processes" and "banner_ad_id" must match the keys read back in
     * showResults and loadBannerAd.
     */
    public static Intent createIntent(Context context, TaskInfo[] processes, String bannerAdId) {
        return new Intent(context, ConvertResultsActivity.class)
                .putExtra("ff_processes", processes)
                .putExtra("banner_ad_id", bannerAdId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first: BaseActivity.setContentView sets up the toolbar that setToolbarTitle
        // uses, and showResults looks up views from this layout.
        setContentView(ActivityLayouts.activity_convert_results);
        setToolbarTitle(getString(ResourceIds.fmc_multi_done));
        resultsRecycler = findViewById(ViewIds.recycler_view);
        resultsRecycler.setHasFixedSize(true);
        resultsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // This may call finish() when there is nothing to show, so no setup that depends on
        // results should follow it.
        showResults();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (adView != null) adView.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.done) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (adView != null) adView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (adView != null) adView.resume();
    }

    @Override
    public boolean inflateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(LayoutIds.fmc_multi_results_menu, menu);
        return true;
    }

    private void showResults() {
        // Null or empty extras close the screen at once, since there is nothing to report.
        Parcelable[] processes = getIntent().getParcelableArrayExtra("ff_processes");

        if (processes == null || processes.length == 0) {
            finish();
            return;
        }

        final ArrayList<TaskInfo> processInfoList = new ArrayList<>();
        int successCount = 0;
        int canceledCount = 0;
        int failedCount = 0;

        // Entries that are not TaskInfo are skipped and left out of every count. Any status other
        // than SUCCESS or CANCEL counts as failed.
        for (Parcelable process : processes) {
            try {
                TaskInfo taskInfo = (TaskInfo) process;
                processInfoList.add(taskInfo);
                if        (taskInfo.status == TaskInfo.TaskStatus.SUCCESS) {
                    successCount++;
                } else if (taskInfo.status == TaskInfo.TaskStatus.CANCEL) {
                    canceledCount++;
                } else {
                    failedCount++;
                }
            } catch (ClassCastException ignored) {}
        }

        // Checked again because every entry may have been dropped by the cast above.
        if (processInfoList.isEmpty()) {
            finish();
            return;
        }

        if (processInfoList.size() == 1) {
            // single result
            findViewById(ViewIds.single_process_content).setVisibility(View.VISIBLE);
            findViewById(ViewIds.multi_process_content).setVisibility(View.INVISIBLE);

            final TaskInfo singleResult = processInfoList.get(0);
            if (singleResult.status == TaskInfo.TaskStatus.SUCCESS) {
                findViewById(ViewIds.single_success_options).setVisibility(View.VISIBLE);
                findViewById(ViewIds.single_btn_close).setVisibility(View.INVISIBLE);
                TextView processTitle = findViewById(ViewIds.single_process_title);
                processTitle.setText(ResourceIds.fmc_single_process_result_process_completed);
                findViewById(ViewIds.single_btn_play).setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onThrottledClick(View view) {
                        // The task title is passed on as the path of the output file.
                        openResult(singleResult.title);
                    }
                });
                findViewById(ViewIds.single_btn_share).setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onThrottledClick(View view) {
                        shareResult(singleResult.title);
                    }
                });
            } else {
                findViewById(ViewIds.single_success_options).setVisibility(View.INVISIBLE);
                findViewById(ViewIds.single_btn_close).setVisibility(View.VISIBLE);
                TextView processTitle = findViewById(ViewIds.single_process_title);
                // Only CANCEL gets the canceled text. Every other non-success status shows the
                // failed text.
                processTitle.setText(singleResult.status == TaskInfo.TaskStatus.CANCEL ?
                        ResourceIds.fmc_single_process_result_process_canceled :
                        ResourceIds.fmc_single_process_result_process_failed);
                findViewById(ViewIds.single_btn_close).setOnClickListener(new ThrottledClickListener() {
                    @Override
                    public void onThrottledClick(View view) {
                        finish();
                    }
                });
            }
        } else {
            // multiple results
            findViewById(ViewIds.single_process_content).setVisibility(View.INVISIBLE);
            findViewById(ViewIds.multi_process_content).setVisibility(View.VISIBLE);

            ResultsAdapter resultsAdapter = new ResultsAdapter(processInfoList);
            resultsAdapter.setListener(new ResultsAdapter.ResultsListener() {
                @Override
                public void onOpen(TaskInfo taskInfo) {
                    openResult(taskInfo.title);
                }

                @Override
                public void onShare(TaskInfo taskInfo) {
                    shareResult(taskInfo.title);
                }
            });
            resultsRecycler.setAdapter(resultsAdapter);

            // Each non-zero count adds one plural phrase followed by a space. With success=2,
            // canceled=0, failed=0, only the success phrase and its trailing space are added, and
            // trim() removes that space.
            StringBuilder sb = new StringBuilder();
            if (successCount > 0) {
                sb.append(getResources().getQuantityString(PluralIds.fmc_results_success, successCount, successCount));
                sb.append(" ");
            }
            if (canceledCount > 0) {
                sb.append(getResources().getQuantityString(PluralIds.fmc_results_cancel, canceledCount, canceledCount));
                sb.append(" ");
            }
            if (failedCount > 0) {
                sb.append(getResources().getQuantityString(PluralIds.fmc_results_fail, failedCount, failedCount));
            }
            TextView report = findViewById(ViewIds.report);
            report.setText(sb.toString().trim());
        }

        // Posted so the ad loads in a later main-thread message, after onCreate has returned, not
        // during setup.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                loadBannerAd();
            }
        });
    }

    private void openResult(String selectedFile) {
        Logger.info("MimeType", FileUtils.getMimeType(selectedFile));
        // Media type 2 opens the audio dialog and 3 opens the video player. Any other type goes to
        // a generic view intent.
        switch (FileUtils.getMediaType(selectedFile)) {
            case 2: // audio
                PlayerDialogFragment.newInstance(ConvertResultsActivity.this, selectedFile);
                break;
            case 3: // video
                VideoPlayer.startVideo(ConvertResultsActivity.this, selectedFile, selectedFile);
                break;
            default:
                Intent viewIntent = ShareIntents.createViewIntent(ConvertResultsActivity.this, selectedFile);
                // As for sharing, only when some app can view it
                if (viewIntent.resolveActivity(getPackageManager()) != null) startActivity(viewIntent);
        }
    }

    private void shareResult(String selectedFile) {
        Intent intent = ShareIntents.createShareIntent(ConvertResultsActivity.this, selectedFile);
        // Shares only when some app can handle the intent. Otherwise a centered toast is shown.
        if (intent != null && intent.resolveActivity(getPackageManager()) != null) {
            Intent chooser = Intent.createChooser(intent, getString(ResourceIds.fmc_share_using));
            startActivity(chooser);
        } else {
            Toast toast = Toast.makeText(getApplicationContext(), getString(ResourceIds.fmc_unable_share), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    private void loadBannerAd() {
        String adId = getIntent().getStringExtra("banner_ad_id");
        // While the service runs, its saved ad id overrides the intent's value. If that value is
        // empty, the intent's value is used again.
        if (MultiConvertService.isRunning())
            adId = (String) MultiConvertService.getSavedExtra("ARG_BANNER_ID");
        if (TextUtils.isEmpty(adId))
            adId = getIntent().getStringExtra("banner_ad_id");
        // No banner is created without an ad id or a network connection, so adView stays null and
        // the lifecycle calls skip it.
        if (!TextUtils.isEmpty(adId) && ShareIntents.isNetworkAvailable(this)) {
            adView = new AdView(this);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(adId);
            FrameLayout.LayoutParams adViewLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            adViewLayout.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            FrameLayout adContainer = findViewById(ViewIds.banner_parent);
            // Clears the container so a repeated load never stacks two banners.
            adContainer.removeAllViews();
            adContainer.addView(adView, adViewLayout);
            AdHelper.loadBanner(adView, new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // The failed view is released here, and clearing the field makes onPause,
                    // onResume and onDestroy skip it from then on.
                    if (adView != null) adView.destroy();
                    adView = null;
                }

                @Override
                public void onAdLoaded() {
                    if (adView != null) adView.setVisibility(View.VISIBLE);
                }
            });
        }
    }
}
