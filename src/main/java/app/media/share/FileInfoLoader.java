/*
 * Probes media files with the shared ffmpeg manager and runs ffmpeg commands. fetchFileInfo probes
 * on a new thread and posts the outcome to the main looper, so callbacks may touch views.
 * runCommand blocks its caller until ffmpeg exits.
 */
package app.media.share;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.command.FfmpegCommand;
import app.command.FfmpegManager;
import app.command.MediaInfo;
import app.command.ShellObserver;

import java.io.File;

/**
 * Reads a media file's streams with ffmpeg. fetchFileInfo probes on its own thread and answers on
 * the main thread.
 */
public final class FileInfoLoader {

    /**
     * Each fetchFileInfo call invokes exactly one of these, always on the main thread.
     */
    public interface FileInfoCallback {
        void onSuccess(MediaInfo... result);

        void onFailure();
    }

    /**
     * A missing file or a probe that could not run ends in onFailure. Every probe that ffmpeg
     * answered goes to onSuccess, with or without an audio stream: the caller checks hasAudio().
     */
    public static void fetchFileInfo(Context context, final FileInfoCallback callback, final String path) {
        // The application context lets the worker thread avoid holding the caller's activity.
        final Context appContext = context.getApplicationContext();
        // Built on the main looper, so the answer lands there whichever thread called
        // fetchFileInfo.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaInfo info = null;
                try {
                    // A path that is null, missing or a folder skips the probe and leaves info
                    // null, which ends in onFailure.
                    if (path != null && new File(path).isFile()) {
                        info = FfmpegManager.getInstance(appContext).probeMedia(new MediaInfo(path));
                    }
                } catch (Throwable e) {
                    info = null;
                }
                // A final copy is needed so that the inner Runnable can read the outcome.
                final MediaInfo result = info;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            callback.onFailure();
                        } else {
                            callback.onSuccess(result);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Runs the command on the calling thread and returns ffmpeg's exit code.
     */
    public static int runCommand(Context context, FfmpegCommand command, ShellObserver observer) {
        return FfmpegManager.getInstance(context).runCommand(command, observer);
    }
}
