// Stand-in for a class of Google's app-measurement SDK that the bundled measurement code calls; no service is rebuilt.
package com.google.android.gms.measurement.service;

import android.content.Context;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.double_.AppMetadata;

final class UploadCompletionHandler {
    Context getContext() {
        return null;
    }

    ConfigException getConfigException() {
        return null;
    }

    PreferenceStore getPreferences() {
        return null;
    }

    EventStore getEventStore() {
        return null;
    }

    Logger getLogger() {
        return null;
    }

    AppMetadataStore getAppMetadataStore() {
        return null;
    }

    Clock getClock() {
        return null;
    }

    ResultDispatcher getResultDispatcher() {
        return null;
    }

    Config getConfig() {
        return null;
    }

    Database getDatabase() {
        return null;
    }

    AppInstanceInfo fetchAppInstance(AppMetadata parcel) {
        return null;
    }

    void beginUpload() {
    }

    void runTask(Runnable task) {
    }

    void endUpload() {
    }

    static final class Config {
        boolean isEnabled(String appId) {
            return false;
        }
    }

    static final class Database {
        AppInstanceInfo queryAppInstance(String appId) {
            return null;
        }
    }
}
