package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Holds the executor that ContinuationRunnable uses for listeners it attaches to the inner Task.
 */
public final class TaskExecutors {

    static final Executor directExecutor; // executor that runs tasks directly on the calling thread

    // static initializer that creates the directExecutor
    static {
        new MainThreadExecutor();
        directExecutor = new DirectExecutor();
    }

    /**
     * MainThreadExecutor
     * Class used to access the main thread
     */
    private static final class MainThreadExecutor implements Executor {
        // Handler associated with the UI thread
        private final Handler handler = new Handler(Looper.getMainLooper());

        /**
         * Posting to the main looper queues the runnable. It runs later on the main thread, never
         * inline.
         */
        @Override
        public final void execute(Runnable runnable){
            // run the given runnable on the main thread
            this.handler.post(runnable);
        }
    }

}
