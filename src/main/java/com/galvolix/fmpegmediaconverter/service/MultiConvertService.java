package com.galvolix.fmpegmediaconverter.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.os.PowerManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.galvolix.fmpegmediaconverter.activity.MultiConvertActivity;

import app.common.file.util.FileUtils;
import app.media.converter.R;
import app.command.FfmpegManager;
import app.command.ShellObserver;
import app.media.log.Logger;
import app.transfer.model.TaskInfo;
import app.media.share.AlarmPlayer;
import app.media.share.PermissionChecker;
import app.media.share.ShareIntents;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MultiConvertService extends Service {
    public static final String CANCEL_PROCESS_ACTION="MultiConvertService.ACTION_CANCEL_PROCESS";
    public static final String ARG_MULTI_PROCESS_ID="ARG_MULTI_PROCESS_ID";
    public static final String ACTION_CANCEL_ALL="MultiConvertService.ACTION_CANCEL_ALL";
    public static final String ARG_MULTI_PROCESS_LIST="ARG_MULTI_PROCESS_LIST";
    public static final String ARG_MULTI_NOTIF_ICON_ID="ARG_MULTI_NOTIF_ICON_ID";
    public static final String ARG_MULTI_PARENT_CLASS="ARG_MULTI_PARENT_CLASS";
    private static final String ARG_LAUNCHER_ICON="ARG_LAUNCHER_ICON";
    public static final String ACTION_CONVERT="MultiConvertService.ACTION_CONVERT";
    private static final String PROGRESS_CHANNEL_ID="com.galvolix.fmpegmediaconverter.PROGRESS_CHANNEL_ID";
    private static final String FINISH_CHANNEL_ID="com.galvolix.fmpegmediaconverter.FINISH_CHANNEL_ID";
    /**
     * Static, so the first convert intent's extras outlive the service instance. Before any
     * convert, getSavedExtra returns null.
     */
    private static Bundle savedExtras;

    public static Object getSavedExtra(String key) {
        return savedExtras==null? null: savedExtras.get(key);
    }

    /**
     * Kept lowercase because each output line is lowercased before the contains() check.
     */
    private static final String noSpaceMessage="No space left on device".toLowerCase();
    private final Object lock=new Object();
    private static boolean running=false;
    private static List<TaskListener> listeners=new ArrayList<>();
    private NotificationManager notificationManager;
    private FfmpegManager ffmpegShell;
    private NotificationCompat.Builder notificationBuilder;
    private AlarmPlayer alarmPlayer;
    private boolean cancelled;
    private boolean noSpaceError;
    private RemoteViews progressView;
    private Thread workerThread;
    private Handler workerHandler;
    private static TaskInfo currentTask;
    private static List<TaskInfo> allTasks=new ArrayList<>();
    private static List<TaskInfo> pendingTasks=new ArrayList<>();
    private static List<TaskInfo> finishedTasks=new ArrayList<>();
    private int lastProgress=-1;
    private Process ffmpegProcess;
    private PowerManager.WakeLock wakeLock;
    private int launcherIcon;
    private static boolean showNotifications=true;
    private int notificationIcon;
    private Class<?> parentActivity;
    private boolean inForeground=false;
    private Runnable foregroundFallback=new Runnable() {
        @Override
        public void run() {
            if (!inForeground) {
                startForegroundNotification();
            }
        }
    };
    private Handler mainHandler=new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        launcherIcon=getResources().getIdentifier("ic_launcher", "mipmap", getPackageName());
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
            // On Android 8.0 and later, a service started for the foreground must call
            // startForeground soon after starting. If no command has done so within 4 s, this
            // fallback does it.
            mainHandler.postDelayed(foregroundFallback, 4000);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void releaseWakeLock() {
        if (wakeLock!=null && wakeLock.isHeld()) {
            // The field is cleared only after a release. A lock that is not held stays referenced,
            // and acquireWakeLock replaces it.
            wakeLock.release();
            wakeLock=null;
        }
    }

    private NotificationManager getNotificationManager() {
        if (notificationManager==null) {
            notificationManager=(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    private void ensureAlarmPlayer() {
        if (alarmPlayer==null) {
            alarmPlayer=new AlarmPlayer(this);
        }
    }

    public static void addListener(TaskListener l) {
        if (!hasListener(l)) {
            listeners.add(l);
        }
    }

    private void dispatchTaskUpdate(final TaskInfo task) {
        // On the main looper, listeners are called at once. From any other thread, the update is
        // posted to the front of the main queue so it comes before queued progress and end events.
        if (Looper.myLooper()==eventHandler.getLooper()) {
            for (TaskListener l:listeners) {
                if (l!=null) {
                    l.onTaskUpdated(task);
                }
            }
        } else {
            Message m=Message.obtain();
            m.what=EVENT_TASK_UPDATED;
            m.obj=task;
            eventHandler.sendMessageAtFrontOfQueue(m);
        }
    }

    public static interface TaskListener {
        void onTasksAdded(List<TaskInfo> tasks);
        void onTasksStarted(List<TaskInfo> tasks);
        void onTaskStarted(TaskInfo previous,TaskInfo current);
        void onTaskProgress(TaskInfo task,int percentage);
        void onTaskEnded(TaskInfo task);
        void onTaskUpdated(TaskInfo task);
        void onAllFinished(Exception e,List<TaskInfo> tasks);
    }

    private void parseProgressLine(String line) {
        synchronized (lock) {
            if (line==null) {
                return;
            }
            // Lowercasing lets the "frame="/"size=" prefixes and "time=" match regardless of case.
            line=line.toLowerCase().trim();

            if (!line.startsWith("frame=") && !line.startsWith("size=")) {
                return;
            }
            // Captures the digits, colons and dots after "time=", skipping any spaces before them.
            String pattern="(?<=time=)[ ]*[\\d:.]*";
            Matcher matcher=Pattern.compile(pattern).matcher(line);

            if (!matcher.find()) {
                return;
            }
            String timeMatch=matcher.group().trim();
            double elapsedMillis=parseTimeToMillis(timeMatch);

            if (elapsedMillis<0 || currentTask==null) {
                return;
            }
            // The task's type is the total duration in milliseconds and divides the elapsed time.
            // For example, 30,000 ms elapsed of a 120,000 ms type gives 25%. Tasks with type <= 0
            // are never queued, so this never divides by zero.
            double percentage=(elapsedMillis/currentTask.type)*100;

            // Elapsed time past the total is clamped. The time text is rebuilt from type, so the
            // stored progress equals the total.
            if (percentage>100) {
                timeMatch= ShareIntents.formatDate("HH:mm:ss.SS",currentTask.type);
                percentage=100;
            }

            long currentTime=currentTime();

            // Progress is reported at most once per second, except when complete
            if (percentage<0 || (percentage!=100 && currentTime-lastUpdateTime<TEXT_UPDATE_TIME) ) {
                return;
            }

            lastUpdateTime =currentTime;

            currentTask.progress=(int)parseTimeToMillis(timeMatch);

            TaskInfo copyTask=TaskInfo.copy(currentTask);
            Message m=Message.obtain();
            m.what=EVENT_TASK_PROGRESS;
            m.obj=copyTask;
            m.arg1=(int)percentage;
            eventHandler.sendMessage(m);
        }
    }

    public static boolean isRunning() {
        return running;
    }

    private long currentTime() {
        return System.currentTimeMillis();
    }

    public static List<TaskInfo> getAllTasks() {
        return allTasks;
    }

    private boolean ensureOutputDirectory(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File parent=new File(filePath).getParentFile();

        if (parent==null) {
            return false;
        }
        // mkdirs() returns false when the directory already exists, including when it was created
        // by someone else in the meantime. So existence is checked once more.
        return (parent.exists() && parent.isDirectory()) || parent.mkdirs() || parent.exists();
    }

    private void acquireWakeLock() {
        if (wakeLock!=null && wakeLock.isHeld()) {
            return;
        }
        PowerManager pm=(PowerManager)getSystemService(POWER_SERVICE);

        if (pm==null) {
            return;
        }
        // A partial wake lock keeps the CPU running while the screen is off, so conversion goes
        // on. It is released in finishWithError and on idle shutdown paths.
        wakeLock=pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,"WakeLock: MultiConvertService");
        wakeLock.acquire();
    }

    /**
     * Converts "H:M:S" to milliseconds. For example, "01:02:03.50" is 3600 + 120 + 3.5 = 3723.5 s,
     * or 3,723,500 ms. Fewer than three fields, or any field that is not a number, gives -1.
     */
    private double parseTimeToMillis(String timeString) {
        String[] tokens=(timeString==null? "": timeString).split(":");
        if (tokens.length<3) {
            return -1;
        }
        double milliseconds;

        try {
            milliseconds=Double.parseDouble(tokens[0])*60*60;

            milliseconds+=Double.parseDouble(tokens[1])*60;

            milliseconds+=Double.parseDouble(tokens[2]);
        } catch (NumberFormatException e) {
            return -1;
        }
        milliseconds*=1000;
        return milliseconds;
    }

    private void startWorkerThread() {
        acquireWakeLock();
        running=true;
        cancelled=false;
        preparing=true;
        workerThread=new Thread(workerLoop);
        workerThread.start();

        // Block until the worker thread has set up its handler (or failed)
        synchronized (lock) {
            while (preparing) {
                try {
                    lock.wait();
                } catch (InterruptedException ignored) {
                }
            }
        }

        for (TaskListener l:listeners) {
            if (l!=null) {
                l.onTasksStarted(allTasks);
            }
        }

        // A null handler means FfmpegManager.getInstance threw on the worker thread. The whole
        // batch is then failed through the service-error event.
        if (workerHandler!=null) {
            workerHandler.sendEmptyMessage(WORKER_RUN);
        } else {
            reportPrepareError();
        }
    }

    private void onTaskSucceeded() {
        synchronized (lock) {
            if (cancelled) {
                return;
            }
            if (currentTask==null || currentTask.status!=TaskInfo.TaskStatus.RUNNING) {
                return;
            }
            currentTask.status= TaskInfo.TaskStatus.SUCCESS;
            // Progress is set to the full duration. Queued progress events are dropped, so none
            // arrives after the end event.
            currentTask.progress=currentTask.type;
            eventHandler.removeMessages(EVENT_TASK_PROGRESS);
            ShareIntents.scanMediaFile(this,currentTask.title);
            // Listeners receive a snapshot, because currentTask keeps changing on the worker
            // thread.
            TaskInfo copyTask=TaskInfo.copy(currentTask);
            copyTask.status= TaskInfo.TaskStatus.SUCCESS;
            finishedTasks.add(copyTask);

            Message msg=Message.obtain();
            msg.obj=copyTask;
            msg.what=EVENT_TASK_ENDED;
            eventHandler.sendMessage(msg);
        }
    }

    private void showToast(String msg) {
        Toast toast=Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId) {
        if (getNotificationManager().getNotificationChannel(channelId) == null) {
            boolean isMainChannel = PROGRESS_CHANNEL_ID.equals(channelId);
            String channelName = getString(isMainChannel ? R.string.fmc_main_channel_name : R.string.fmc_secondary_channel_name);
            // The progress channel gets high importance and the finish channel gets default. Each
            // channel is created only once.
            int importance = isMainChannel? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.enableLights(false);
            channel.enableVibration(true);
            // notificationManager was set by getNotificationManager() in the check above, so it is
            // not null here.
            notificationManager.createNotificationChannel(channel);
        }
    }

    public void startForegroundNotification() {

        if (progressView==null) {
            progressView=new RemoteViews(getPackageName(), R.layout.fmc_notification_progress);
        }

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            createNotificationChannel(PROGRESS_CHANNEL_ID);
        }

        // The builder is rebuilt until startForeground succeeds. If it throws, inForeground stays
        // false and the next call tries again.
        if (!inForeground || notificationBuilder==null) {
            notificationBuilder =new NotificationCompat.Builder(this, PROGRESS_CHANNEL_ID);
            notificationBuilder.setCustomContentView(progressView);
            notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            notificationBuilder.setSmallIcon(launcherIcon);
            notificationBuilder.setTicker(getString(R.string.fmc_converting));
            notificationBuilder .setOngoing(true);
            inForeground=false;
        }
        progressView.setViewVisibility(R.id.progress_content,View.INVISIBLE);
        progressView.setViewVisibility(R.id.finishing_content,View.VISIBLE);
        progressView.setImageViewResource(R.id.small_icon_container,launcherIcon);
        progressView.setTextViewText(R.id.title,getString(R.string.fmc_converting));
        progressView.setTextViewText(R.id.summary,getString(R.string.fmc_preparing));

        try {
            startForeground(NOTIFICATION_ID, notificationBuilder.build());
            inForeground=true;
        } catch (Throwable ignored) {
        }
    }

    private void updateProgressNotification(int percentage) {
        if (!running) {
            return;
        }

        synchronized (lock) {
            // Repeated percentages are skipped so the notification is not reposted for the same
            // value.
            if ( lastProgress==percentage || currentTask==null || currentTask.status!= TaskInfo.TaskStatus.RUNNING) {
                return;
            }
            String title=currentTask.path;
            lastProgress=percentage;

            if (progressView==null) {
                progressView=new RemoteViews(getPackageName(), R.layout.fmc_notification_progress);
            }
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                createNotificationChannel(PROGRESS_CHANNEL_ID);
            }

            if (!inForeground || notificationBuilder==null) {
                notificationBuilder =new NotificationCompat.Builder(this, PROGRESS_CHANNEL_ID);
                notificationBuilder.setCustomContentView(progressView);
                notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                notificationBuilder .setOngoing(true);
                notificationBuilder.setTicker(title);
                inForeground=false;
            }
            notificationBuilder.setSmallIcon(notificationIcon);

            Intent notifyIntent = new Intent(this, MultiConvertActivity.class);
            notifyIntent.putExtra("fromNotification", true);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addParentStack(MultiConvertActivity.class);
            stackBuilder.addNextIntent(notifyIntent);
            // Request code 1 keeps this PendingIntent apart from the finished notification's
            // request code 0.
            PendingIntent pendingIntent=stackBuilder.getPendingIntent(1, PendingIntent.FLAG_UPDATE_CURRENT);

            progressView.setViewVisibility(R.id.progress_content,View.VISIBLE);
            progressView.setViewVisibility(R.id.finishing_content,View.INVISIBLE);
            notificationBuilder.setContentIntent(pendingIntent);

            notificationBuilder.setOnlyAlertOnce(true);

            progressView.setTextViewText(R.id.timestamp, DateUtils.formatDateTime(this, currentTime(), DateUtils.FORMAT_SHOW_TIME));
            progressView.setTextViewText(R.id.timestamp2, DateUtils.formatDateTime(this, currentTime(), DateUtils.FORMAT_SHOW_TIME));

            progressView.setTextViewText(R.id.title,title);
            progressView.setTextViewText(R.id.summary,getString(R.string.fmc_notif_summary_progress));
            progressView.setImageViewResource(R.id.small_icon_container,launcherIcon);
            progressView.setTextViewText(R.id.tv_convert_current,percentage+"%");
            progressView.setProgressBar(R.id.progress_bar, 100, percentage,false);
            progressView.setTextViewText(R.id.tv_convert_total,"100%");
            progressView.setTextViewText(R.id.process_title, title);

            try {
                Notification notification=notificationBuilder.build();

                if (!inForeground) {
                    // Uses NOTIFICATION_ID, so progress updates and the finished
                    // notification replace the foreground one.
                    startForeground(NOTIFICATION_ID,notification);
                    inForeground=true;
                } else {
                    getNotificationManager().notify(NOTIFICATION_ID, notification);
                }
                lastUpdateTime=currentTime();
            } catch (Throwable ignored) {
            }
        }
    }

    private void handleCommand(Intent intent) {
        if (launcherIcon==0) {
            launcherIcon=getResources().getIdentifier("ic_launcher", "mipmap", getPackageName());
        }
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            if (!inForeground) {
                startForegroundNotification();
            }
        }

        synchronized (lock) {
            // With no intent and no running batch, the service stops itself. A null intent never
            // changes running work.
            if (intent==null) {
                if (!running) {
                    releaseWakeLock();
                    mainHandler.removeCallbacks(foregroundFallback);
                    stopForeground(true);
                    inForeground=false;
                    stopSelf();
                }
                return;
            }

            if (savedExtras==null) {
                savedExtras=new Bundle();
            }
            final String action=intent.getAction();

            if (ACTION_CONVERT.equals(action)) {
                final Parcelable[] items=intent.getParcelableArrayExtra(ARG_MULTI_PROCESS_LIST);
                if (items==null || items.length==0) {
                    if (!running) {
                        Message m=Message.obtain();
                        m.what=EVENT_TASK_SERVICE_ERROR;
                        m.obj=new IllegalArgumentException("Invalid command list");
                        eventHandler.sendMessage(m);
                    } else {
                        showToast(getString(R.string.fmc_multi_error_adding_new_processes));
                    }
                    return;
                }
                if (savedExtras==null) {
                    savedExtras=new Bundle();
                }
                final int startedTasks;
                int taskIndex;

                // While a batch runs, new tasks are appended and their indices continue from the
                // last index. For example, indices 1..3 make the next one 4. When idle, all lists
                // are reset and the intent's extras are saved.
                if (running) {
                    startedTasks=allTasks.size();
                    taskIndex=startedTasks>0?allTasks.get(startedTasks-1).index+1:1;
                } else {
                    savedExtras.putAll(intent.getExtras());
                    allTasks.clear();
                    pendingTasks.clear();
                    finishedTasks.clear();
                    startedTasks=0;
                    taskIndex=1;
                }

                for (int i=0;i<items.length;i++) {
                    try {
                        final TaskInfo info=(TaskInfo)(items[i]);
                        // Items that are not TaskInfo, are null, or have a type <= 0 are skipped.
                        // A type of 0 or less could not serve as the percentage divisor.
                        if (info==null || info.type<=0) {
                            continue;
                        }
                        info.index=taskIndex++;
                        info.status= TaskInfo.TaskStatus.PENDING;
                        info.progress=0;
                        // At most 10 tasks are accepted in total
                        if (allTasks.size()==10) {
                            showToast(getString(R.string.fmc_multi_max_processing_msg,10));
                            break;
                        }
                        allTasks.add(info);
                        pendingTasks.add(info);
                    } catch (ClassCastException ignored) {
                    }
                }
                if (allTasks.isEmpty()) {
                    Message m=Message.obtain();
                    m.what=EVENT_TASK_SERVICE_ERROR;
                    m.obj=new IllegalArgumentException("Invalid command list");
                    eventHandler.sendMessage(m);
                    return;
                }
                if (launcherIcon==0) {
                    launcherIcon=getResources().getIdentifier("ic_launcher", "mipmap", getPackageName());
                    savedExtras.putInt(ARG_LAUNCHER_ICON,launcherIcon);
                }
                // The parent class, icon and notification icon are taken from the first convert
                // intent only. They are copied into the static savedExtras so the finished
                // notification can still find them.
                if (parentActivity==null) {
                    parentActivity=(Class<?>)intent.getSerializableExtra(ARG_MULTI_PARENT_CLASS);
                    savedExtras.putSerializable(ARG_MULTI_PARENT_CLASS,parentActivity);
                }
                if (notificationIcon==0) {
                    notificationIcon=intent.getIntExtra(ARG_MULTI_NOTIF_ICON_ID,0);
                    savedExtras.putInt(ARG_MULTI_NOTIF_ICON_ID,notificationIcon);
                }

                if (!running) {
                    currentTask=null;
                    startWorkerThread();
                } else {
                    for (TaskListener l: listeners) {
                        if (l!=null) {
                            // subList is a view of allTasks holding only the tasks added by this
                            // intent.
                            l.onTasksAdded(allTasks.subList(startedTasks,allTasks.size()));
                        }
                    }
                }

            } else if (CANCEL_PROCESS_ACTION.equals(action)) {
                if (!running) {
                    releaseWakeLock();
                    mainHandler.removeCallbacks(foregroundFallback);
                    stopForeground(true);
                    inForeground=false;
                    stopSelf();
                    return;
                } else if (cancelled) {
                    return;
                }
                final int processId=intent.getIntExtra(ARG_MULTI_PROCESS_ID,-1);

                if (processId==-1) {
                    return;
                }
                if (currentTask!=null && currentTask.index==processId) {
                    // A task at 100% or with an end event already queued is finishing anyway, so
                    // cancelling it is ignored.
                    if (lastProgress==100 || eventHandler.hasMessages(EVENT_TASK_ENDED)) {
                        return;
                    }
                    eventHandler.removeMessages(EVENT_TASK_PROGRESS);
                    cancelCurrentTask();
                    return;
                }
                // Cancel a task that has not started yet
                final Iterator<TaskInfo> iterator=pendingTasks.iterator();
                while (iterator.hasNext()) {
                    TaskInfo task=iterator.next();
                    if (task!=null && task.index==processId) {
                        task.status= TaskInfo.TaskStatus.CANCEL;
                        iterator.remove();
                        finishedTasks.add(task);
                        dispatchTaskUpdate(task);
                        return;
                    }
                }
            } else if (ACTION_CANCEL_ALL.equals(action)) {
                // Set first so the worker loop and the process callbacks drop all further work for
                // this batch.
                cancelled = true;
                if (!running) {
                    releaseWakeLock();
                    mainHandler.removeCallbacks(foregroundFallback);
                    stopForeground(true);
                    inForeground = false;
                    stopSelf();
                    return;
                }
                if (workerHandler != null) {
                    workerHandler.removeMessages(WORKER_RUN);
                }
                eventHandler.removeMessages(EVENT_TASK_PROGRESS);
                eventHandler.removeMessages(EVENT_TASK_STARTED);
                eventHandler.removeMessages(EVENT_TASK_UPDATED);
                eventHandler.removeMessages(EVENT_TASK_ENDED);
                Iterator<TaskInfo> iterator = pendingTasks.iterator();
                while (iterator.hasNext()) {
                    TaskInfo task = iterator.next();
                    if (task == null) {
                        continue;
                    }
                    task.status = TaskInfo.TaskStatus.CANCEL;
                    iterator.remove();
                    finishedTasks.add(task);
                    dispatchTaskUpdate(task);
                }
                // Between tasks no cancel ends the batch, and the events that would are removed
                // above, so it ends here.
                if ((currentTask==null || currentTask.status!= TaskInfo.TaskStatus.RUNNING) && !eventHandler.hasMessages(EVENT_TASK_SERVICE_ERROR)) {
                    playEndAlarm();
                    eventHandler.sendEmptyMessage(EVENT_TASK_SERVICE_ERROR);
                }
                cancelCurrentTask();
            } else if (!running) {
                releaseWakeLock();
                mainHandler.removeCallbacks(foregroundFallback);
                stopForeground(true);
                inForeground = false;
                stopSelf();
            }
        }
    }

    private void finishWithError(Exception e) {
        synchronized (lock) {
            if (workerHandler!=null) {
                if (pendingTasks!=null) {
                    pendingTasks.clear();
                }
                if (isProcessAlive(ffmpegProcess)) {
                    ffmpegProcess.destroy();
                }
                ffmpegProcess=null;

                // Quitting the looper ends the worker thread's Looper.loop(). The join waits at
                // most THREAD_JOIN_TIME (300 ms).
                Looper looper=workerHandler.getLooper();
                if (looper!=null) {
                    looper.quit();
                }
            }
            if (workerThread!=null) {
                try {
                    workerThread.join(THREAD_JOIN_TIME);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
            }
            running=false;

            releaseWakeLock();
            mainHandler.removeCallbacks(foregroundFallback);
            stopForeground(true);
            inForeground=false;
            showFinishedNotification();

            for (TaskListener l:listeners) {
                // Each listener gets its own copy, so changes one listener makes are not seen by
                // another.
                final List<TaskInfo> copy=new ArrayList<>(allTasks);
                if (l!=null) {
                    l.onAllFinished(e,copy);
                }
            }

            running=false;
            inForeground=false;
            workerHandler=null;
            workerThread=null;

            // Listeners are dropped after onAllFinished, so callers must register again for the
            // next batch. allTasks is kept so getAllTasks() still returns the finished batch.
            listeners.clear();
            pendingTasks.clear();
            finishedTasks.clear();

            stopSelf();
        }
    }

    public static void setShowNotifications(boolean show) {
        showNotifications = show;
    }

    public static void removeListener(TaskListener l) {
        Iterator<TaskListener> it=listeners.iterator();

        while (it.hasNext()) {
            // Listeners are matched by identity, not equals().
            if (it.next()==l) {
                it.remove();
            }
        }
    }

    public static boolean hasListener(TaskListener l) {
        for (TaskListener listener: listeners) {
            if (listener==l) {
                return true;
            }
        }
        return false;
    }

    private boolean isProcessAlive(Process p) {
        if (p==null) {
            return false;
        }
        try {
            // exitValue() throws IllegalThreadStateException while the process is still running.
            p.exitValue();
            return false;
        } catch (IllegalThreadStateException e) {
            return true;
        }
    }

    public void showFinishedNotification() {
        synchronized (lock) {
            try {
                if (progressView==null) {
                    progressView=new RemoteViews(getPackageName(), R.layout.fmc_notification_progress);
                }
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                    createNotificationChannel(FINISH_CHANNEL_ID);
                }

                // stopForeground(true) has already removed the progress notification. This posts a
                // new one under the same id on the finish channel.
                notificationBuilder =new NotificationCompat.Builder(this, FINISH_CHANNEL_ID);
                notificationBuilder.setCustomContentView(progressView);
                notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                notificationBuilder.setSmallIcon(notificationIcon);

                // Falls back to the values saved from the first convert intent when this instance
                // never received them.
                if (parentActivity==null) {
                    parentActivity=(Class<?>)savedExtras.getSerializable(ARG_MULTI_PARENT_CLASS);
                }
                Intent resultIntent = new Intent(this, parentActivity);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                stackBuilder.addNextIntent(resultIntent);
                PendingIntent pendingIntent=stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);

                progressView.setViewVisibility(R.id.progress_content,View.INVISIBLE);
                progressView.setViewVisibility(R.id.finishing_content,View.VISIBLE);
                if (launcherIcon==0) {
                    launcherIcon=savedExtras.getInt(ARG_LAUNCHER_ICON);
                }
                progressView.setImageViewResource(R.id.small_icon_container,launcherIcon);
                progressView.setTextViewText(R.id.title,getString(R.string.fmc_multi_notif_title_finished));
                progressView.setTextViewText(R.id.summary,getString(R.string.fmc_multi_notif_summary_msg));
                progressView.setTextViewText(R.id.timestamp, DateUtils.formatDateTime(this, currentTime(), DateUtils.FORMAT_SHOW_TIME));
                progressView.setTextViewText(R.id.timestamp2, DateUtils.formatDateTime(this, currentTime(), DateUtils.FORMAT_SHOW_TIME));

                notificationBuilder.setTicker(getString(R.string.fmc_multi_notif_ticker_finished));
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.setAutoCancel(true);

                getNotificationManager().notify(NOTIFICATION_ID,notificationBuilder.build());
            } catch (Throwable ignored) {

            }
        }
    }

    private TaskInfo pollPendingTask() {
        TaskInfo task;
        synchronized (lock) {
            // Null entries in the queue are skipped. null is returned only when the queue is
            // empty.
            do {
                if (pendingTasks.isEmpty()) {
                    return null;
                }
                task=pendingTasks.remove(0);
            } while (task==null);
        }
        return task;
    }

    private void handleTaskFailure() {
        if (cancelled) {
            return;
        }
        synchronized (lock) {
            if (currentTask==null || currentTask.status!= TaskInfo.TaskStatus.RUNNING) {
                return;
            }
            // The no-space status is used when any output line of this task contained the
            // device-full message.
            currentTask.status=noSpaceError? TaskInfo.TaskStatus.NO_LEFT_SPACE_ERROR: TaskInfo.TaskStatus.FAIL;

            FileUtils.ensureParentDirectory(currentTask.title);

            final TaskInfo task=TaskInfo.copy(currentTask);

            task.status=noSpaceError? TaskInfo.TaskStatus.NO_LEFT_SPACE_ERROR: TaskInfo.TaskStatus.FAIL;
            finishedTasks.add(task);
            eventHandler.removeMessages(EVENT_TASK_PROGRESS);

            Message msg=eventHandler.obtainMessage();
            msg.what=EVENT_TASK_ENDED;
            msg.obj=task;
            eventHandler.sendMessage(msg);
        }
    }

    private void reportPrepareError() {
        synchronized (lock) {
            Message m=Message.obtain();
            m.obj=new RuntimeException("Preparing ffmpeg error");
            m.what=EVENT_TASK_SERVICE_ERROR;
            eventHandler.sendMessage(m);
        }
    }

    private void dispatchTaskFinished(final TaskInfo task) {
        // Resets throttling so the next task's first progress line is reported immediately.
        lastUpdateTime=-1;
        if (Looper.myLooper()==eventHandler.getLooper()) {
            for (TaskListener l:listeners) {
                if (l!=null) {
                    l.onTaskEnded(task);
                }
            }
        } else {
            Message m=Message.obtain();
            m.what=EVENT_TASK_ENDED;
            m.obj=task;
            eventHandler.sendMessage(m);
        }
    }

    public static Intent createConvertIntent(Context context, Bundle extras) {
        if (context==null) {
            return null;
        }
        Intent intent=new Intent(context,MultiConvertService.class);
        intent.setAction(MultiConvertService.ACTION_CONVERT);
        intent.putExtras(extras==null? new Bundle(): extras);
        return intent;
    }

    public static Intent createCancelProcessIntent(Context context, int processId) {
        if (context==null) {
            return null;
        }
        return new Intent(context,MultiConvertService.class)
                .setAction(MultiConvertService.CANCEL_PROCESS_ACTION)
                .putExtra(ARG_MULTI_PROCESS_ID,processId);
    }

    public static Intent createCancelAllIntent(Context context) {
        if (context==null) {
            return null;
        }
        return new Intent(context,MultiConvertService.class)
                .setAction(MultiConvertService.ACTION_CANCEL_ALL);
    }

    private void playEndAlarm() {
        if (!showNotifications) {
            return;
        }
        ensureAlarmPlayer();
        alarmPlayer.setSoundEnabled(true);
        alarmPlayer.setVibrationEnabled(true);
        alarmPlayer.setReleaseOnComplete(true);
        alarmPlayer.refresh();
        alarmPlayer.start();
    }

    private void cancelCurrentTask() {
        synchronized (lock) {
            if (currentTask==null || currentTask.status!= TaskInfo.TaskStatus.RUNNING) {
                return;
            }
            currentTask.status= TaskInfo.TaskStatus.CANCEL;
            if (workerHandler!=null) {
                workerHandler.removeMessages(WORKER_RUN);
            }
            eventHandler.removeMessages(EVENT_TASK_PROGRESS);
            eventHandler.removeMessages(EVENT_TASK_STARTED);
            eventHandler.removeMessages(EVENT_TASK_ENDED);
            TaskInfo task=TaskInfo.copy(currentTask);
            task.status= TaskInfo.TaskStatus.CANCEL;
            currentTask=null;
            finishedTasks.add(task);

            // destroy() is repeated until exitValue() stops throwing, so the process has exited
            // before the partial output is handled.
            while (isProcessAlive(ffmpegProcess)) {
                ffmpegProcess.destroy();
            }
            ffmpegProcess=null;

            FileUtils.ensureParentDirectory(task.title);
            dispatchTaskUpdate(task);
        }
        // Runs outside the lock, so a WORKER_RUN posted meanwhile is cleared before the delayed
        // one is scheduled.
        if (workerHandler!=null) {
            workerHandler.removeMessages(WORKER_RUN);
        }
        currentTask=null;

        // Without a worker or further pending tasks, the batch ends after DELAY_TIME. Otherwise
        // the next pending task is started after the same 200 ms delay.
        if (workerHandler==null || pendingTasks.isEmpty()) {
            playEndAlarm();
            eventHandler.sendEmptyMessageDelayed(EVENT_TASK_SERVICE_ERROR,DELAY_TIME);
        } else {
            workerHandler.sendEmptyMessageDelayed(WORKER_RUN,DELAY_TIME);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleCommand(intent);
        // The service is not recreated after being killed. A batch that is lost is not resumed.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (!running) {
            running=false;
            inForeground=false;
            workerHandler=null;
            workerThread=null;

            listeners.clear();
            pendingTasks.clear();
            allTasks.clear();
            finishedTasks.clear();

            currentTask=null;
            return;
        }
        // Destroyed mid-batch: queued events are discarded, and every pending task and the current
        // task are marked cancelled.
        eventHandler.removeMessages(EVENT_TASK_PROGRESS);
        eventHandler.removeMessages(EVENT_TASK_STARTED);
        eventHandler.removeMessages(EVENT_TASK_ENDED);
        eventHandler.removeMessages(EVENT_TASK_UPDATED);
        if (workerHandler!=null) {
            workerHandler.removeMessages(WORKER_RUN);
        }
        Iterator<TaskInfo> iterator=pendingTasks.iterator();
        while (iterator.hasNext()) {
            TaskInfo task=iterator.next();
            if (task==null) {
                continue;
            }
            task.status= TaskInfo.TaskStatus.CANCEL;
            iterator.remove();
            finishedTasks.add(task);
            dispatchTaskUpdate(task);
        }
        cancelCurrentTask();
    }

    private final ShellObserver progressCallback=new ShellObserver() {

        @Override
        public void onStart(Process process) {
            lastUpdateTime=-1;
            if (currentTask==null || currentTask.status!= TaskInfo.TaskStatus.RUNNING) {
                return;
            }
            if (cancelled) {
                return;
            }
            // The process is kept so cancelCurrentTask and finishWithError can destroy it.
            ffmpegProcess=process;

            final TaskInfo copyTask=TaskInfo.copy(currentTask);
            Message m=Message.obtain();
            m.what=EVENT_TASK_STARTED;
            m.obj=copyTask;
            eventHandler.sendMessage(m);
        }

        @Override
        public void onExit(int exitCode) {
            lastUpdateTime=-1;
            if (currentTask==null || currentTask.status!= TaskInfo.TaskStatus.RUNNING) {
                return;
            }
            if (cancelled) {
                return;
            }
            if (exitCode==0) {
                // Exit code 0 is success. Any other code fails the task, with the no-space status
                // if that message was seen.
                onTaskSucceeded();
            } else {
                handleTaskFailure();
            }
        }

        @Override
        public void onOutput(String txt) {
            Logger.info("FFmpegShell", txt);
            if (currentTask==null || currentTask.status!= TaskInfo.TaskStatus.RUNNING) {
                return;
            }
            if (cancelled) {
                return;
            }
            if (TextUtils.isEmpty(txt) || TextUtils.isEmpty(txt.trim())) {
                return;
            }
            if (txt.toLowerCase().contains(noSpaceMessage))
            {
                noSpaceError=true;
            }
            parseProgressLine(txt);
        }
    };

    Runnable workerLoop=new Runnable() {

        @Override
        public void run() {
            // The worker thread gets its own looper. If FfmpegManager cannot be created, the
            // thread ends without looping and workerHandler stays null.
            Looper.prepare();

            if (ffmpegShell==null) {
                try {
                    ffmpegShell=FfmpegManager.getInstance(MultiConvertService.this);
                } catch (Throwable e) {
                    preparing=false;
                    try {
                        synchronized (lock) {
                            lock.notifyAll();
                        }
                    } catch (IllegalMonitorStateException ignored) {
                    }
                    ffmpegShell=null;
                    return;
                }
            }
            workerHandler=new WorkerHandler(Looper.myLooper());
            preparing=false;

            try {
                synchronized (lock) {
                    lock.notifyAll();
                }
            } catch (IllegalMonitorStateException ignored) {
            }
            Looper.loop();
        }
    };

    private long lastUpdateTime=-1;
    private boolean preparing=false;

    private class WorkerHandler extends Handler {
        private WorkerHandler(Looper l) {
            super(l);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what==WORKER_RUN) {
                // Wait for others messages (and due progress messages!), without the lock, which
                // the main thread may need to handle them
                while (eventHandler.hasMessages(EVENT_TASK_PROGRESS)
                || eventHandler.hasMessages(EVENT_TASK_STARTED)
                || eventHandler.hasMessages(EVENT_TASK_UPDATED)
                || eventHandler.hasMessages(EVENT_TASK_ENDED)) {
                }
                synchronized (lock) {
                    if (cancelled) {
                        return;
                    }
                    currentTask=pollPendingTask();

                    if (currentTask==null) {
                        playEndAlarm();
                        // A service-error event with no exception is the normal end of a batch.
                        // finishWithError then reports onAllFinished with a null exception.
                        eventHandler.sendEmptyMessage(EVENT_TASK_SERVICE_ERROR);
                        return;
                    }
                    // A missing storage permission fails the whole batch, not just this task. The
                    // error is queued at the front so it comes before any pending events.
                    if (!PermissionChecker.hasStoragePermission(MultiConvertService.this)) {
                        removeMessages(WORKER_RUN);
                        Message m=Message.obtain();
                        m.obj=new IOException("Storage permission not granted");
                        m.what=EVENT_TASK_SERVICE_ERROR;
                        eventHandler.sendMessageAtFrontOfQueue(m);
                        return;
                    }
                    lastProgress=-1;
                    noSpaceError= false;
                    try {
                        currentTask.status= TaskInfo.TaskStatus.RUNNING;
                        if (!ensureOutputDirectory(currentTask.title)) {
                            handleTaskFailure();
                            return;
                        }
                    } catch (NullPointerException ignored) {
                        return;
                    }
                    // The command runs in a separate message after the lock is released, so cancel
                    // and output callbacks can take the lock while ffmpeg runs.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Checked again because a cancel may have arrived between queuing
                                // and running.
                                if (currentTask == null || currentTask.status != TaskInfo.TaskStatus.RUNNING) {
                                    return;
                                }
                                ffmpegShell.runCommand(currentTask.file, progressCallback);
                            } catch (Throwable e) {
                                // A throw while the process is still alive cancels the task, which
                                // kills it. Otherwise the task is marked failed.
                                if (isProcessAlive(ffmpegProcess)) {
                                    cancelCurrentTask();
                                } else {
                                    handleTaskFailure();
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    private static final int EVENT_TASK_PROGRESS=2;
    private static final int EVENT_TASK_STARTED=1;
    private static final int EVENT_TASK_ENDED=4;
    private static final int EVENT_TASK_UPDATED=3;
    private static final int EVENT_TASK_SERVICE_ERROR=5;
    /**
     * WORKER_RUN shares the value 1 with EVENT_TASK_STARTED, but it is only sent to the worker
     * handler.
     */
    private static final int WORKER_RUN=1;
    private static final int NOTIFICATION_ID=1;
    private static final int TEXT_UPDATE_TIME=1000;
    private static final int THREAD_JOIN_TIME=300;
    private static final int DELAY_TIME=200;

    /**
     * Every listener callback from this handler runs on the main thread.
     */
    private Handler eventHandler=new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            final TaskInfo task;
            switch (msg.what) {
                case EVENT_TASK_STARTED: {
                    task=(TaskInfo)msg.obj;

                    for (TaskListener l:listeners) {
                        if (l!=null) {
                            // previous is the most recently finished task, or null for the first
                            // task of a batch.
                            l.onTaskStarted(finishedTasks.size()>0? finishedTasks.get(finishedTasks.size()-1): null,task);
                        }
                    }
                    break;
                }
                case EVENT_TASK_PROGRESS: {
                    task=(TaskInfo)msg.obj;
                    final int percentage=msg.arg1;
                    updateProgressNotification(percentage);
                    for (TaskListener l:listeners) {
                        if (l!=null) {
                            l.onTaskProgress(task,percentage);
                        }
                    }
                    break;
                }
                case EVENT_TASK_ENDED: {
                    task=(TaskInfo)msg.obj;

                    if (task == null) break;

                    dispatchTaskFinished(task);

                    // After each end event, the next task starts or the batch is closed through
                    // the service-error path.
                    if (!pendingTasks.isEmpty()) {
                        workerHandler.sendEmptyMessage(WORKER_RUN);
                    } else {
                        playEndAlarm();
                        workerHandler.removeMessages(WORKER_RUN);
                        eventHandler.sendEmptyMessage(EVENT_TASK_SERVICE_ERROR);
                    }
                    break;
                }
                case EVENT_TASK_UPDATED: {
                    task=(TaskInfo)msg.obj;
                    dispatchTaskUpdate(task);
                    break;
                }
                case EVENT_TASK_SERVICE_ERROR: {
                    removeMessages(EVENT_TASK_PROGRESS);
                    removeMessages(EVENT_TASK_ENDED);
                    removeMessages(EVENT_TASK_UPDATED);
                    removeMessages(EVENT_TASK_STARTED);

                    Exception e=(Exception)msg.obj;
                    // On a service error, every pending task is reported as failed, then moved to
                    // finishedTasks before shutdown.
                    for (TaskInfo info: pendingTasks) {
                        if (info==null) {
                            continue;
                        }
                        info.status= TaskInfo.TaskStatus.FAIL;
                        dispatchTaskFinished(info);
                    }
                    if (currentTask!=null) {
                        if (currentTask.status== TaskInfo.TaskStatus.RUNNING) {
                            currentTask.status= TaskInfo.TaskStatus.FAIL;

                            task= TaskInfo.copy(currentTask);
                            task.status= TaskInfo.TaskStatus.FAIL;
                            finishedTasks.add(task);
                            dispatchTaskFinished(task);
                        }
                    }
                    finishedTasks.addAll(pendingTasks);
                    pendingTasks.clear();
                    currentTask=null;
                    finishWithError(e);
                    break;
                }
            }
        }
    };
}
