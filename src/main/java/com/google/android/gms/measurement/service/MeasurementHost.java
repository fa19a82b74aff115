/*
 * Gives services one access point for the logger, app metadata store, context, clock and result
 * dispatcher.
 */
package com.google.android.gms.measurement.service;

import android.content.Context;

interface MeasurementHost {
    Logger getLogger();

    AppMetadataStore getAppMetadataStore();

    Context getContext();

    com.google.android.gms.common.util.Clock getClock();

    ResultDispatcher getResultDispatcher();
}
