/*
 * Runs one task bracketed by the handler's beginUpload and endUpload calls, in that order; if
 * runTask throws, endUpload is not reached.
 */
package com.google.android.gms.measurement.service;

final class UploadTask implements Runnable {
    private final UploadCompletionHandler handler;
    private final Runnable task;

    UploadTask(TaskScheduler scheduler, UploadCompletionHandler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void run() {
        this.handler.beginUpload();
        this.handler.runTask(this.task);
        this.handler.endUpload();
    }
}
