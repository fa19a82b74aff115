package com.galvolix.fmpegmediaconverter.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.galvolix.fmpegmediaconverter.service.MultiConvertService;
import com.galvolix.musicplayerdialog.PlayerDialogFragment;
import com.galvolix.videoplayer.player.VideoPlayer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.media.converter.ColorRes;
import app.media.converter.LayoutIds;
import app.media.converter.LayoutRes;
import app.media.ResourceIds;
import app.media.converter.ViewIds;
import app.ui.ProcessListAdapter;
import app.command.FfmpegCommand;
import app.media.log.Logger;
import app.transfer.model.TaskInfo;
import app.media.share.AdHelper;
import app.media.share.ShareIntents;
import app.media.share.ThrottledClickListener;
import app.util.file.media.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MultiConvertActivity extends BaseActivity {
    private LinearLayout singleContent;
    private LinearLayout singleSuccessOptions;
    private RelativeLayout multiContent;
    private LinearLayout progressContent;

    private TextView singleFinishedText;
    private TextView singleRunningTitle;
    private TextView singleStatusText;
    private TextView singlePercent;

    private ProgressBar singleProgress;
    private AppCompatTextView percentText;
    private AppCompatTextView runningTitle;
    private AppCompatTextView topFinishedText;
    private ProgressBar startingProgress;
    private FrameLayout cancelAllContent;
    private FrameLayout singleCancelContent;

    private Button singleCancelButton;
    private Button topCancelButton;
    private ProgressBar ongoingProgress;
    private InterstitialAd interstitialAd;
    private AdView bannerAd;
    private boolean inBackground = false;

    final Handler mainHandler = new Handler();
    private ProcessListAdapter processAdapter;
    private boolean keepScreenOn;
    private String bannerAdId;

    private void loadInterstitialAd() {
        // An ad that is already loading or loaded is kept rather than replaced by a new request.
        if (interstitialAd != null && (interstitialAd.isLoading() || interstitialAd.isLoaded()))
            return;

        // While the service runs, the ad id it saved takes precedence. The launching intent is
        // only the fallback.
        String adId = MultiConvertService.isRunning() ? (String) MultiConvertService.getSavedExtra("ARG_INTERSTITIAL_ID") : "";
        if (TextUtils.isEmpty(adId)) {
            adId = getIntent().getStringExtra("ARG_INTERSTITIAL_ID");
        }
        if (!TextUtils.isEmpty(adId) && ShareIntents.isNetworkAvailable(this)) {
            interstitialAd = AdHelper.createInterstitialAd(this, adId, new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Dropping the failed ad makes onAllFinished go straight to the results, and
                    // lets a later call try again.
                    interstitialAd = null;
                }
            });
        }
    }

    private void bindViews() {
        startingProgress = findViewById(ViewIds.starting_progress_bar);

        //multi
        multiContent = findViewById(ViewIds.multi_content);
        runningTitle = findViewById(ViewIds.running_process_title);
        percentText = findViewById(ViewIds.percent);
        ongoingProgress = findViewById(ViewIds.ongoing_process_progress);

        //single
        singleContent = findViewById(ViewIds.single_content);
        singleFinishedText = findViewById(ViewIds.single_process_finished);
        singleRunningTitle = findViewById(ViewIds.single_running_process_title);
        singlePercent = findViewById(ViewIds.single_percent);
        singleProgress = findViewById(ViewIds.single_ongoing_process_progress);
        singleCancelButton = findViewById(ViewIds.single_btn_cancel);
        singleCancelContent = findViewById(ViewIds.single_cancel_content);
        singleSuccessOptions = findViewById(ViewIds.single_success_options);
        singleStatusText = findViewById(ViewIds.single_finish_process_status);

        cancelAllContent = findViewById(ViewIds.cancel_all_content);
        progressContent = findViewById(ViewIds.progress_content);
        topFinishedText = findViewById(ViewIds.top_process_finished);
        topCancelButton = findViewById(ViewIds.btn_top_cancel);
    }

    // Opens the file in the player matching its media type, or in an external viewer
    private void openFile(String filePath) {
        Logger.info("MimeType", FileUtils.getMimeType(filePath));
        switch (FileUtils.getMediaType(filePath)) {
            case 2: // audio
                PlayerDialogFragment.newInstance(this, filePath);
                break;
            case 3: // video
                VideoPlayer.startVideo(this, filePath, filePath);
                break;
            default:
                Intent intent = ShareIntents.createViewIntent(this, filePath);
                // As for sharing, only when some app can view it
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                break;
        }
    }

    private void setClickListeners() {
        topCancelButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                // The button disables itself once a cancel for the running task is sent, to avoid
                // repeat requests. updateProgress re-enables it while progress is below 100.
                TaskInfo task = processAdapter.getRunningItem();
                if (task != null) {
                    v.setEnabled(false);
                    ContextCompat.startForegroundService(MultiConvertActivity.this, MultiConvertService.createCancelProcessIntent(MultiConvertActivity.this, task.index));
                } else {
                    v.setEnabled(true);
                }
            }
        });
        singleCancelButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                TaskInfo task = processAdapter.getRunningItem();
                if (task != null) {
                    v.setEnabled(false);
                    ContextCompat.startForegroundService(MultiConvertActivity.this, MultiConvertService.createCancelProcessIntent(MultiConvertActivity.this, task.index));
                } else {
                    v.setEnabled(true);
                }
            }
        });

        findViewById(ViewIds.cancel_all).setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                confirmCancelAll();
            }
        });

        findViewById(ViewIds.btn_single_share).setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                if (processAdapter != null) {
                    // The single layout only appears with exactly one task, so item 0 is that
                    // task.
                    TaskInfo task = processAdapter.getItem(0);
                    if (task != null) {
                        shareFile(task.title);
                    }
                }
            }
        });
        findViewById(ViewIds.btn_single_open).setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                if (processAdapter != null) {
                    TaskInfo task = processAdapter.getItem(0);
                    if (task != null) {
                        openFile(task.title);
                    }
                }
            }
        });
    }

    private MultiConvertService.TaskListener processListener = new MultiConvertService.TaskListener() {

        @Override
        public void onTaskStarted(final TaskInfo oldTask, final TaskInfo task) {
            // The starting spinner stays up only until the first task reports.
            startingProgress.setVisibility(View.INVISIBLE);
            updateProgress(task);
            if (processAdapter != null && !processAdapter.isEmpty()) {
                // The previous task's row is refreshed first, so its final state is shown before
                // the new running task's row updates.
                processAdapter.updateItem(oldTask);
                processAdapter.updateItem(task);
                // Exactly one task uses the single layout. Any other non-empty count uses the list
                // layout, and the same rule is repeated in each callback.
                if (processAdapter.getCount() == 1) {
                    singleContent.setVisibility(View.VISIBLE);
                    multiContent.setVisibility(View.INVISIBLE);
                    singlePercent.setVisibility(View.VISIBLE);
                    singleProgress.setVisibility(View.VISIBLE);
                    singleCancelContent.setVisibility(View.VISIBLE);
                    singleSuccessOptions.setVisibility(View.GONE);
                    singleStatusText.setVisibility(View.GONE);
                    singleFinishedText.setVisibility(View.GONE);
                    singleRunningTitle.setTextColor(ContextCompat.getColor(MultiConvertActivity.this, ColorRes.fmc_multi_pending_processing_txt_color));
                } else {
                    singleContent.setVisibility(View.INVISIBLE);
                    multiContent.setVisibility(View.VISIBLE);
                    progressContent.setVisibility(View.VISIBLE);
                    topFinishedText.setVisibility(View.INVISIBLE);
                    cancelAllContent.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onTaskProgress(final TaskInfo task, int percentage) {
            startingProgress.setVisibility(View.INVISIBLE);
            updateProgress(task);
            if (processAdapter != null) {
                if (processAdapter.getCount() == 1) {
                    processAdapter.updateItem(task);
                    singleContent.setVisibility(View.VISIBLE);
                    multiContent.setVisibility(View.INVISIBLE);
                    singlePercent.setVisibility(View.VISIBLE);
                    singleProgress.setVisibility(View.VISIBLE);
                    singleCancelContent.setVisibility(View.VISIBLE);
                    singleSuccessOptions.setVisibility(View.GONE);
                    singleStatusText.setVisibility(View.GONE);
                    singleFinishedText.setVisibility(View.GONE);
                    singleRunningTitle.setTextColor(ContextCompat.getColor(MultiConvertActivity.this, ColorRes.fmc_multi_pending_processing_txt_color));
                } else {
                    singleContent.setVisibility(View.INVISIBLE);
                    multiContent.setVisibility(View.VISIBLE);
                    progressContent.setVisibility(View.VISIBLE);
                    topFinishedText.setVisibility(View.INVISIBLE);
                    cancelAllContent.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onTasksAdded(final List<TaskInfo> tasks) {
            cancelAllContent.setVisibility(View.VISIBLE);
            // The menu label depends on whether the service is running, so it is rebuilt whenever
            // the task set changes.
            invalidateOptionsMenu();
            if (processAdapter != null) {
                processAdapter.addItems(tasks);
                if (!processAdapter.isEmpty()) {
                    if (processAdapter.getCount() == 1) {
                        singleContent.setVisibility(View.VISIBLE);
                        multiContent.setVisibility(View.INVISIBLE);
                        updateProgress(processAdapter.getItem(0));
                    } else {
                        singleContent.setVisibility(View.INVISIBLE);
                        multiContent.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public void onTasksStarted(final List<TaskInfo> tasks) {
            cancelAllContent.setVisibility(View.VISIBLE);
            invalidateOptionsMenu();
            if (processAdapter != null) {
                processAdapter.setItems(tasks);
                if (!processAdapter.isEmpty()) {
                    if (processAdapter.getCount() == 1) {
                        singleContent.setVisibility(View.VISIBLE);
                        multiContent.setVisibility(View.INVISIBLE);
                        updateProgress(processAdapter.getItem(0));
                    } else {
                        singleContent.setVisibility(View.INVISIBLE);
                        multiContent.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public void onTaskUpdated(final TaskInfo task) {
            if (processAdapter != null) {
                processAdapter.updateItem(task);
            }
        }

        @Override
        public void onTaskEnded(final TaskInfo task) {
            updateProgress(task);
            if (processAdapter != null) {
                processAdapter.updateItem(task);
            }
        }

        @Override
        public void onAllFinished(final Exception e, final List<TaskInfo> tasks) {
            processAdapter.setItems(tasks);
            invalidateOptionsMenu();
            startingProgress.setVisibility(View.INVISIBLE);
            progressContent.setVisibility(View.INVISIBLE);
            cancelAllContent.setVisibility(View.GONE);
            topCancelButton.setEnabled(false);

            // With a single task, a non-success outcome is shown in place as cancelled or failed.
            // A success is handled below by opening the results.
            if(processAdapter.getCount() == 1) {
                TaskInfo task = tasks.get(0);
                if(task != null && task.status != TaskInfo.TaskStatus.SUCCESS) {
                    singleProgress.setVisibility(View.GONE);
                    singlePercent.setVisibility(View.GONE);
                    singleCancelContent.setVisibility(View.GONE);
                    singleFinishedText.setVisibility(View.VISIBLE);
                    singleSuccessOptions.setVisibility(View.GONE);
                    singleStatusText.setText(task.status == TaskInfo.TaskStatus.CANCEL ? getText(ResourceIds.fmc_multi_process_cancelled) : getString(ResourceIds.fmc_multi_process_failed));
                    singleStatusText.setVisibility(View.VISIBLE);
                    singleRunningTitle.setTextColor(ContextCompat.getColor(MultiConvertActivity.this, ColorRes.fmc_multi_processing_process_failed_txt_color));
                }
            }
            // With several tasks, passing null resets both bars to 0% but keeps the last shown
            // titles, since titles change only for a non-null task.
            if(processAdapter.getCount() > 1) {
                updateProgress(null);
            }
            // The invalid-list failure is recognised only by this exact message text. The results
            // screen is never opened for it, and the activity leaves only once the service has
            // stopped.
            if (e != null && "Invalid command list".equals(e.getMessage())) {
                if(!MultiConvertService.isRunning()) {
                    if (!isTaskRoot()) {
                        Toast.makeText(getApplicationContext(), getString(ResourceIds.fmc_invalid_command), Toast.LENGTH_LONG).show();
                    }
                    returnToParent();
                }
                return;
            }

            // Results open only when the batch ended without an exception and at least one task
            // succeeded. The break makes this happen once, however many tasks succeeded.
            if(e == null && processAdapter != null) {
                for (int i = 0, size = processAdapter.getCount(); i < size; i++) {
                    TaskInfo task = processAdapter.getItem(i);
                    if (task != null && task.status == TaskInfo.TaskStatus.SUCCESS) {
                        // The interstitial is shown only when it is loaded and the activity is in
                        // the foreground. Otherwise the results open directly.
                        if (interstitialAd != null && interstitialAd.isLoaded() && !inBackground) {
                            interstitialAd.setAdListener(new AdListener(){
                                @Override
                                public void onAdClosed() {
                                    // The results launch is deferred to the ad's close, so the
                                    // user sees the ad before leaving this screen.
                                    Intent intent = ConvertResultsActivity.createIntent(MultiConvertActivity.this,
                                            tasks.toArray(new TaskInfo[0]), bannerAdId);
                                    startActivity(intent);
                                    finish();
                                }

                            });
                            interstitialAd.show();
                        } else {
                            Intent intent = ConvertResultsActivity.createIntent(MultiConvertActivity.this,
                                    tasks.toArray(new TaskInfo[0]), bannerAdId);
                            startActivity(intent);
                            finish();
                        }
                        break;
                    }
                }
            }
        }
    };

    private ProcessListAdapter.ProcessListener adapterListener = new ProcessListAdapter.ProcessListener() {
        @Override
        public void onOpen(TaskInfo item) {
            if (item != null) {
                openFile(item.title);
            }
        }

        @Override
        public void onCancel(TaskInfo item) {
            if (item != null) {
                ContextCompat.startForegroundService(MultiConvertActivity.this, MultiConvertService.createCancelProcessIntent(MultiConvertActivity.this, item.index));
            }
        }

        @Override
        public void onShare(TaskInfo item) {
            if (item != null) {
                shareFile(item.title);
            }
        }
    };

    private void handleIntent(Intent intent) {
        // Bars reset to 0% and both cancel buttons re-enable before the new state is read.
        updateProgress(null);

        // Ad loading is posted, so it runs after the synchronous view reset and service hookup
        // below have finished.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loadBannerAd();
                loadInterstitialAd();
            }
        });

        runningTitle.setText("");
        singleRunningTitle.setText("");
        singleContent.setVisibility(View.INVISIBLE);
        multiContent.setVisibility(View.INVISIBLE);
        startingProgress.setVisibility(View.VISIBLE);
        progressContent.setVisibility(View.INVISIBLE);
        topFinishedText.setVisibility(View.INVISIBLE);

        //single
        singlePercent.setVisibility(View.VISIBLE);
        singleProgress.setVisibility(View.VISIBLE);
        singleCancelContent.setVisibility(View.VISIBLE);
        singleFinishedText.setVisibility(View.GONE);
        singleSuccessOptions.setVisibility(View.GONE);
        singleStatusText.setVisibility(View.GONE);
        singleRunningTitle.setTextColor(ContextCompat.getColor(MultiConvertActivity.this, ColorRes.fmc_multi_pending_processing_txt_color));

        // An empty intent lets the hasExtra checks below run without null checks.
        if (intent == null) {
            intent = new Intent();
        }

        // Leave when the service is idle and there is either no task list or the activity was
        // reopened from recents. In that case the extras belong to a batch that already ran.
        if (!MultiConvertService.isRunning() && (!intent.hasExtra("ARG_MULTI_PROCESS_LIST") || isRetainedInRecents())) {
            if (!isTaskRoot()) {
                Toast.makeText(getApplicationContext(), getString(ResourceIds.fmc_invalid_command), Toast.LENGTH_LONG).show();
            }
            returnToParent();
            return;
        }

        // The listener is added on every pass through here and removed only in onDestroy. Service
        // callbacks can arrive as soon as it is added.
        MultiConvertService.addListener(processListener);
        if (MultiConvertService.isRunning()) {
            startingProgress.setVisibility(View.INVISIBLE);
            List<TaskInfo> list = MultiConvertService.getAllTasks();
            processAdapter.setItems(list);
            if (!processAdapter.isEmpty()) {
                if (processAdapter.getCount() == 1) {
                    singleContent.setVisibility(View.VISIBLE);
                    multiContent.setVisibility(View.INVISIBLE);
                } else {
                    singleContent.setVisibility(View.INVISIBLE);
                    multiContent.setVisibility(View.VISIBLE);
                }
                updateProgress(processAdapter.getRunningItem());
            }
        }

        // Start the service only for a fresh launch carrying a list. A relaunch from history
        // reuses the old extras, and starting here would run the same batch again.
        if (intent.hasExtra("ARG_MULTI_PROCESS_LIST") && !isRetainedInRecents()) {
            ContextCompat.startForegroundService(this, MultiConvertService.createConvertIntent(this, intent.getExtras()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.fmc_activity_multi_convert);
        setTitle(ResourceIds.fmc_multi_title);

        bindViews();
        setClickListeners();

        ListView list = findViewById(ViewIds.list);
        // The adapter must exist before handleIntent registers the listener. Several callbacks,
        // such as onAllFinished, use it without a null check.
        processAdapter = new ProcessListAdapter(this, null);
        processAdapter.setListener(adapterListener);
        list.setAdapter(processAdapter);

        handleIntent(getIntent());
    }

    @Override
    public boolean inflateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(LayoutIds.fmc_multi_convert_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        MultiConvertService.removeListener(processListener);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent must be stored before handleIntent. The ad loaders, isRetainedInRecents
        // and returnToParent all read getIntent() rather than the argument.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.info("LifeCycle:", "onPause");
        if (bannerAd != null) {
            bannerAd.pause();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(ViewIds.action_run_in_backgorund);
        TextView link = (TextView) item.getActionView();
        // While the service runs, the action sends the user to the home screen and leaves the
        // conversion going. Otherwise it returns to the parent.
        link.setText(MultiConvertService.isRunning() ? ResourceIds.fmc_run_in_bg : ResourceIds.fmc_multi_done);
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MultiConvertService.isRunning()) {
                    Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                    homeIntent.addCategory(Intent.CATEGORY_HOME);
                    homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // If no home activity resolves, this falls through to returnToParent.
                    if (homeIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(homeIntent);
                        return;
                    }
                }

                returnToParent();
            }
        });
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.info("LifeCycle:", "onResume");
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger.info("LifeCycle:", "onStart");
        // While visible, the activity shows progress itself, so service notifications are
        // suppressed and the screen stays on. onStop reverses both.
        inBackground = false;
        MultiConvertService.setShowNotifications(false);
        keepScreenOn();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.info("LifeCycle:", "onStop");
        // This also blocks showing the interstitial while the activity is not visible.
        inBackground = true;
        MultiConvertService.setShowNotifications(true);
        allowScreenOff();
    }

    private void keepScreenOn() {
        // The boolean guard keeps the window flag from being added or cleared repeatedly.
        if (!keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            keepScreenOn = true;
        }
    }

    private void allowScreenOff() {
        if (keepScreenOn) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            keepScreenOn = false;
        }
    }

    private void confirmCancelAll() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(ResourceIds.fmc_multi_cancel_all_msg);
        builder.setTitle(null);
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Cancel-all is sent only to a running service, so confirming after the batch ends
                // starts nothing.
                if (MultiConvertService.isRunning()) {
                    ContextCompat.startForegroundService(MultiConvertActivity.this, MultiConvertService.createCancelAllIntent(MultiConvertActivity.this));
                }
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing
            }
        });
        Dialog dlg = builder.create();
        // A dialog shown on a finishing activity can fail to attach to its window, so it is
        // skipped then.
        if (!isFinishing()) {
            dlg.show();
        }
    }

    private void updateProgress(TaskInfo task) {
        int progress = 0;
        // The float cast keeps the division from truncating, and the type > 0 check guards against
        // dividing by zero, leaving progress at 0. For example, progress 30 with type 120 gives
        // 0.25 * 100 = 25, where integer division would give 0.
        if(task != null && task.type > 0) {
            progress = (int)(((float) task.progress / task.type) * 100);
        }
        if(task != null) {
            runningTitle.setText(task.path);
            singleRunningTitle.setText(task.path);
        }

        ongoingProgress.setProgress(progress);

        singleProgress.setProgress(progress);

        // The percent labels read back from the bars rather than from progress. ProgressBar clamps
        // to its range, so a computed 130 still shows as 100%.
        percentText.setText(String.format(Locale.getDefault(), "%d%%", ongoingProgress.getProgress()));
        singlePercent.setText(String.format(Locale.getDefault(), "%d%%", singleProgress.getProgress()));

        // Cancelling is offered only while the task is below 100%. A null task gives 0, which
        // re-enables both cancel buttons.
        topCancelButton.setEnabled(progress < 100);
        singleCancelButton.setEnabled(progress < 100);
    }

    private void shareFile(String filePath) {
        Intent intent = ShareIntents.createShareIntent(this, filePath);
        // A null intent or one with no handler gives a toast instead of an empty chooser.
        if(intent == null || intent.resolveActivity(getPackageManager()) == null) {
            Toast toast = Toast.makeText(getApplicationContext(), getString(ResourceIds.fmc_unable_share), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }

        startActivity(Intent.createChooser(intent, getString(ResourceIds.fmc_share_using)));
    }

    private void restartApp() {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // Without a resolvable launch intent this does nothing, and returnToParent still finishes.
        if(launchIntent == null || launchIntent.resolveActivity(getPackageManager()) == null) {
            return;
        }
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(launchIntent);
    }

    // Banner ad part
    private void loadBannerAd() {
        // Same lookup order as the interstitial: the id saved by the running service first, then
        // the intent extra.
        String adId = MultiConvertService.isRunning() ? (String) MultiConvertService.getSavedExtra("ARG_BANNER_ID") : "";
        if (TextUtils.isEmpty(adId)) {
            adId = getIntent().getStringExtra("ARG_BANNER_ID");
        }
        if(!TextUtils.isEmpty(adId) && ShareIntents.isNetworkAvailable(this)) {
            // The id is kept so it can be passed on to the results screen. It is set only when a
            // banner is actually created.
            bannerAdId = adId;
            // Banner ad; the one of an earlier pass is released first
            if (bannerAd != null) {
                bannerAd.destroy();
            }
            bannerAd = new AdView(this);
            bannerAd.setAdSize(AdSize.MEDIUM_RECTANGLE);
            bannerAd.setAdUnitId(adId);
            FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            adParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            FrameLayout bannerContainer = findViewById(ViewIds.banner_parent);
            // handleIntent can run again through onNewIntent. Clearing the container keeps banners
            // from stacking.
            bannerContainer.removeAllViews();
            bannerContainer.addView(bannerAd, adParams);

            AdHelper.loadBanner(bannerAd, new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // The failed view is released here, and nulling the field makes the pause,
                    // resume and destroy hooks skip it.
                    if (bannerAd != null) {
                        bannerAd.destroy();
                    }
                    bannerAd = null;
                }
                @Override
                public void onAdLoaded() {
                    if(bannerAd != null) {
                        bannerAd.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * context and processes must be non-null, or an IllegalArgumentException is thrown. parent may
     * be null, in which case returnToParent falls back to restarting the app.
     */
    public static Intent createIntentWithProcesses(Context context, Class<?> parent, int notificationIconId,
                                                   String bannerId, String interstitialId, TaskInfo... processes) {
        if(context == null) {
            throw new IllegalArgumentException("MultiConvertActivity:context=null");
        }
        if(processes == null) {
            throw new IllegalArgumentException("MultiConvertActivity:processes=null");
        }

        // The parent Class goes in as a Serializable extra, which returnToParent reads back with
        // getSerializableExtra.
        return new Intent(context, MultiConvertActivity.class)
                .putExtra("ARG_MULTI_PROCESS_LIST", processes)
                .putExtra("ARG_MULTI_PARENT_CLASS", parent)
                .putExtra("ARG_BANNER_ID", bannerId)
                .putExtra("ARG_INTERSTITIAL_ID", interstitialId)
                .putExtra("ARG_MULTI_NOTIF_ICON_ID", notificationIconId);
    }

    public static Intent createIntent(Context context, Class<?> parent, int notificationIconId,
                                      String bannerId, String interstitialId, ProcessListBuilder processBuilder) {
        // A null builder is rejected here. Null context and null array are checked in
        // createIntentWithProcesses.
        if(processBuilder == null) {
            throw new IllegalArgumentException("MultiConvertActivity:processBuilder=null");
        }
        return createIntentWithProcesses(context, parent, notificationIconId,
                bannerId, interstitialId, processBuilder.build());
    }

    public static class ProcessListBuilder {
        private List<TaskInfo> processes = new ArrayList<>();

        public static ProcessListBuilder create() {
            return new ProcessListBuilder();
        }

        /**
         * Tasks are kept in the order they are added, and that order is the order of the array
         * passed to the service.
         */
        public ProcessListBuilder addProcess(FfmpegCommand params, String filePath, String displayName, int duration) {
            TaskInfo task = TaskInfo.create(params, filePath, duration, displayName);
            processes.add(task);
            return this;
        }

        public TaskInfo[] build() {
            // An empty builder gives a zero-length array. It still counts as a present list extra
            // for handleIntent.
            return processes.toArray(new TaskInfo[processes.size()]);
        }
    }

    private boolean isRetainedInRecents() {
        // This flag is set when the activity is relaunched from the recent-tasks screen with its
        // original intent.
        return 0 != (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
    }

    @Override
    public void onBackPressed() {
        returnToParent();
    }

    public void returnToParent() {
        // The parent saved by the running service wins over the intent extra. An extra of the
        // wrong type is treated as having no parent.
        Class parentClass = (Class<?>) MultiConvertService.getSavedExtra("ARG_MULTI_PARENT_CLASS");
        if (parentClass == null) {
            try {
                parentClass = (Class<?>) getIntent().getSerializableExtra("ARG_MULTI_PARENT_CLASS");
            } catch (ClassCastException ex) {
                parentClass = null;
            }
        }

        // The do/while(false) lets the break skip restartApp once the parent activity has started.
        do {
            // When other activities lie below this one in the task, finishing alone returns to
            // them. A parent is launched only when this is the task root.
            if(isTaskRoot()) {
                if (parentClass != null) {
                    try {
                        Intent intent = new Intent(this, parentClass);
                        // CLEAR_TOP reuses an existing parent instance in the task instead of
                        // stacking a new one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        break;
                    } catch (ActivityNotFoundException ex) {
                        // restart if not found
                    }
                }

                // Reached when there is no parent class or it cannot be started.
                restartApp();
            }
        }while(false);

        finish();
    }
}
