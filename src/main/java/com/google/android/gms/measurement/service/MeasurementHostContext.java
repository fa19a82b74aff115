/*
 * Adapts an UploadCompletionHandler into a MeasurementHost that is also a Context. The superclass
 * is built on the handler's context, and each getter forwards straight to the handler. As a
 * result, the config exception, preferences, stores, logger, clock and dispatcher are whatever the
 * handler returns at the time of each call.
 */
package com.google.android.gms.measurement.service;

class MeasurementHostContext extends DelegatingContext
    implements MeasurementHost
{

    /**
     * Shared with subclasses, and every getter reads through it.
     */
    protected final UploadCompletionHandler handler;

    MeasurementHostContext(UploadCompletionHandler handler)
    {
        super(handler.getContext());
        // This runs only after super(), which has already dereferenced handler, so it guards the
        // field assignment.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(handler);
        this.handler = handler;
    }

    public ConfigException getConfigException()
    {
        return handler.getConfigException();
    }

    public PreferenceStore getPreferences()
    {
        return handler.getPreferences();
    }

    public EventStore getEventStore()
    {
        return handler.getEventStore();
    }

    public Logger getLogger()
    {
        return handler.getLogger();
    }

    public AppMetadataStore getAppMetadataStore()
    {
        return handler.getAppMetadataStore();
    }

    public android.content.Context getContext()
    {
        return handler.getContext();
    }

    public com.google.android.gms.common.util.Clock getClock()
    {
        return handler.getClock();
    }

    public ResultDispatcher getResultDispatcher()
    {
        return handler.getResultDispatcher();
    }
}
