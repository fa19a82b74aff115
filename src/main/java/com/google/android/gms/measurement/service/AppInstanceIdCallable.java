/*
 * Resolves the app instance id for one app when run as a Callable. A per-app config check on the
 * metadata's double__2 value decides the source: either the handler fetches the app instance
 * record, or the stored record is read from the database. The record's id is returned, or a
 * warning is logged and null returned when no record exists.
 */
package com.google.android.gms.measurement.service;

import java.util.concurrent.Callable;

import com.google.android.gms.measurement.double_.AppMetadata;

final class AppInstanceIdCallable implements Callable {
    private final UploadCompletionHandler handler;
    private final AppMetadata parcel;

    AppInstanceIdCallable(UploadCompletionHandler handler, AppMetadata parcel) {
        this.handler = handler;
        this.parcel = parcel;
    }

    @Override
    public final Object call() {
        AppInstanceInfo appInstance;
        if (this.handler.getConfig().isEnabled(this.parcel.double__2)) {
            appInstance = this.handler.fetchAppInstance(this.parcel);
        } else {
            appInstance = this.handler.getDatabase().queryAppInstance(this.parcel.double__2);
        }
        if (appInstance != null) {
            return appInstance.getAppInstanceId();
        }
        this.handler.getLogger().getWarningLogger().log("App info was null when attempting to get app instance id");
        return null;
    }
}
