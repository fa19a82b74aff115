/*
 * Builds and holds one measurement host per process. The constructor creates the early components
 * in a fixed order and initializes each one before storing it, then hands a nul task built from
 * the service holder to the com4 scheduler. package__4 creates the remaining components and sets
 * the initialized flag last. Components add to byte_ when created and to char_ when initialized,
 * and package__4 logs an error if the two counts differ. Accessors throw IllegalStateException
 * until their component exists, and most also until it is initialized. super_() resolves data
 * collection from a chain of overrides, short_() caches whether uploading is possible, and void_()
 * runs the startup checks.
 */
package com.google.android.gms.measurement.double_;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implements {@link COm8}: creates the measurement components, initializes them and
 * runs the startup checks.
 */
public class COM8 implements COm8 {
    // Internal components
    private final AppMeasurement do_;
    private final lpT3 synchronized_;
    private LPT5 goto_;
    private final com4 continue_;
    private final cOM4 void_;
    private final cOM1 instanceof_;
    private final lpt5 public_;

    // State flags
    private final boolean super_;
    /**
     * Set to true only as the last step of package__4; else_() throws until then, so short_() and
     * super_() cannot run before full startup.
     */
    private boolean strictfp_;
    /**
     * Default data-collection value taken from the service holder; later calls to package__3 may
     * replace it through package__8, and super_() reads it only as a last fallback.
     */
    private volatile Boolean protected_;

    private final LPT3 implements_;
    private NUL interface_;
    private cOM7 switch_;
    private COm6 default_;
    private com6 const_;
    private final Logger if_;
    private final CoM3 native_;
    private final coM6 private_;
    private final Context package__2;
    private final LpT7 final_;
    private final com.google.android.gms.common.util.Clock float_;
    /**
     * Start time read from the clock during construction; byte_() and void_() use it as the
     * first-open time when none is persisted.
     */
    private final long short_;
    private final LPT4 transient_;
    // Number of components that finished initializing
    private AtomicInteger char_;
    // Singleton instance
    private static volatile COM8 else_;
    // Number of components created
    private int byte_;
    /**
     * When this is null or empty, catch_() returns true.
     */
    private final String double__2;
    /**
     * The "measurementEnabled" value from the record's bundle; it stays null if the record, its
     * bundle or the key is missing, or if the value is not a Boolean.
     */
    private Boolean try_;
    private Boolean new_;
    private final String class_;
    private final String int__2;
    /**
     * Clock time of the last evaluation in short_(); zero means short_() has never evaluated.
     */
    private long this_;
    /**
     * Cached result of short_(); null until the first evaluation.
     */
    private Boolean catch_;

    /**
     * Components are built in a fixed order, each initialized before it is stored. Accessors such
     * as getLogger() throw until their component is stored and initialized.
     */
    private COM8(coM1 serviceHolder) {
        strictfp_ = false;
        char_ = new AtomicInteger(0);

        // A null holder fails here, before any component is created.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(serviceHolder);
        Context context = serviceHolder.package__2;
        void_ = new cOM4(context);
        coM7.package__4(void_);
        this.package__2 = serviceHolder.package__2;
        double__2 = serviceHolder.double__2;
        int__2 = serviceHolder.int__2;
        class_ = serviceHolder.class_;
        super_ = serviceHolder.super_;
        protected_ = serviceHolder.void_;

        LPt7 record = serviceHolder.public_;
        if (record != null && record.public_ != null) {
            Object measurementEnabled = record.public_.get("measurementEnabled");
            // Values of other types are ignored, so a "true" string leaves try_ null and super_()
            // moves on to its next fallback.
            if (measurementEnabled instanceof Boolean) {
                try_ = (Boolean) measurementEnabled;
            }

            Object measurementDeactivated = record.public_.get("measurementDeactivated");
            if (measurementDeactivated instanceof Boolean) {
                new_ = (Boolean) measurementDeactivated;
            }
        }

        int_.int_.package_.package_.class_.super_.cOm5.package__8(this.package__2);

        // Record the start time
        float_ = com.google.android.gms.common.util.DefaultClock.getInstance();
        short_ = float_.package__2();

        public_ = new lpt5(this);

        CoM3 connection = new CoM3(this);

        // From here on each component is initialized before its field is assigned, so an accessor
        // that checks initialization succeeds as soon as the field is set.
        connection.transient_();
        native_ = connection;
        // The logger must exist and be initialized before the activity-tracker block below logs
        // through getLogger().
        Logger logger = new Logger(this);
        logger.transient_();
        if_ = logger;
        LpT7 utils = new LpT7(this);
        utils.transient_();
        final_ = utils;
        coM6 eventLogger = new coM6(this);
        eventLogger.transient_();
        private_ = eventLogger;
        // LPT4 gets no init call; if_() only checks that it exists.
        transient_ = new LPT4(this);
        LPT3 appSettings = new LPT3(this);
        appSettings.this_();
        implements_ = appSettings;
        cOM1 measurementServiceHolder = new cOM1(this);
        measurementServiceHolder.this_();
        instanceof_ = measurementServiceHolder;
        do_ = new AppMeasurement(this);
        lpT3 configHolder = new lpT3(this);
        configHolder.this_();
        synchronized_ = configHolder;
        com4 taskScheduler = new com4(this);
        taskScheduler.transient_();
        continue_ = taskScheduler;
        if (this.package__2.getApplicationContext() instanceof Application) {
            // continue_() passes here because instanceof_ was initialized and stored just above.
            cOM1 activityTracker = continue_();

            if (activityTracker.getContext().getApplicationContext() instanceof Application) {
                // Register the global activity lifecycle callbacks.
                Application application = (Application) activityTracker.getContext().getApplicationContext();

                // Unregister first so the callbacks are registered only once.
                if (null == activityTracker.int__2) {
                    activityTracker.int__2 = new Com7(activityTracker);
                }

                application.unregisterActivityLifecycleCallbacks(activityTracker.int__2);
                application.registerActivityLifecycleCallbacks(activityTracker.int__2);
                activityTracker.getLogger().verbose().log("Registered activity lifecycle callback");
            }
        } else {
            getLogger().warn().log("Application context is not an Application");
        }

        // The rest of startup is deferred to the scheduler, so strictfp_ is still false when the
        // constructor returns.
        taskScheduler.package__5(new nul(this, serviceHolder));
    }

    /**
     * Ensures the component is created and initialized.
     */
    private static void double__3(COm5 component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        } else if (!component.const_()) {
            String className = String.valueOf(component.getClass());
            // The capacity of 27 is the length of "Component not initialized: ", plus the class
            // name.
            StringBuilder sb = new StringBuilder(className.length() + 27);
            sb.append("Component not initialized: ");
            sb.append(className);
            throw new IllegalStateException(sb.toString());
        }
    }

    /**
     * Ensures the component is created and initialized.
     */
    private static void double__4(cOm9 component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        } else if (!component.final_()) {
            // Same check as double__3, for cOm9 components, which report initialization through
            // final_().
            String className = String.valueOf(component.getClass());
            StringBuilder sb = new StringBuilder(className.length() + 27);
            sb.append("Component not initialized: ");
            sb.append(className);
            throw new IllegalStateException(sb.toString());
        }
    }

    private final void else_() {
        if (!this.strictfp_) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
    }

    public static COM8 package__3(Context context, LPt7 eventRecord) {
        // If either of the two fields is missing, the record is rebuilt with both set to null and
        // the other fields kept. For example, super_ set and void_ null gives a copy with both
        // null.
        if (eventRecord != null && (eventRecord.super_ == null || eventRecord.void_ == null)) {
            eventRecord = new LPt7(eventRecord.package__2, eventRecord.double__2, eventRecord.int__2, eventRecord.class_, null, null, eventRecord.public_);
        }

        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        // Both the context and its application context must be non-null.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context.getApplicationContext());

        // Double-checked locking on the volatile else_, so only one thread builds the instance.
        if (else_ == null) {
            synchronized (COM8.class) {
                if (else_ == null) {
                    coM1 serviceHolder = new coM1(context, eventRecord);
                    else_ = new COM8(serviceHolder);
                }
            }
        } else if (eventRecord != null && eventRecord.public_ != null && eventRecord.public_.containsKey("dataCollectionDefaultEnabled")) {
            else_.package__8(eventRecord.public_.getBoolean("dataCollectionDefaultEnabled"));
        }

        return else_;
    }

    /**
     * Creates and initializes the remaining components, then marks this instance as initialized.
     */
    final void package__4(coM1 serviceHolder) {
        // package__2() throws unless the scheduler is initialized.
        package__2().super_();
        lpt5.interface_();
        com6 deviceInfo = new com6(this);
        deviceInfo.transient_();
        const_ = deviceInfo;
        LPT5 appMeasurementConfig = new LPT5(this);
        appMeasurementConfig.this_();
        goto_ = appMeasurementConfig;
        NUL appMeasurementStorage = new NUL(this);
        appMeasurementStorage.this_();
        interface_ = appMeasurementStorage;
        cOM7 appMeasurement2 = new cOM7(this);
        appMeasurement2.this_();
        switch_ = appMeasurement2;
        final_.float_();
        native_.float_();
        // default_ is stored without an init call, and goto_() returns it unchecked, so it can be
        // null before this point.
        default_ = new COm6(this);
        goto_.default_();
        Logger logger = getLogger();
        LogWriter info = logger.info();
        info.log("App measurement is starting up, version", public_.private_());
        getLogger().info().log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String packageName = appMeasurementConfig.try_();
        if (catch_()) {
            if (transient_().int__5(packageName)) {
                logger = getLogger();
                info = logger.info();
                info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                logger = getLogger();
                info = logger.info();
                String suffix = String.valueOf(packageName);
                // String.valueOf turns a null package name into the text "null", so the branch
                // without a suffix is taken only for an empty name.
                String message = suffix.length() != 0 ? "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(suffix) : new String("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ");
                info.log(message);
            }
        }
        getLogger().debug().log("Debug-level message logging enabled");
        // Example: 12 components created but only 11 initialized logs an error with both counts;
        // startup still continues.
        if (byte_ != char_.get()) {
            logger = getLogger();
            logger.error().log("Not all components initialized", byte_, char_.get());
        }
        // Set last, so else_() keeps failing until every step above has run.
        strictfp_ = true;
    }

    /**
     * Ensures the component is created.
     */
    private static void package__5(lPT6 component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }

    }

    /**
     * Returns the earlier of the start time and the persisted first open, where zero means nothing
     * is persisted. Example: short_=5000 and firstOpen=3000 give 3000; firstOpen=0 gives 5000.
     */
    final long byte_() {
        long min;
        long firstOpen = interface_().continue_.get();
        if (firstOpen == 0) {
            min = short_;
        } else {
            min = Math.min(short_, firstOpen);
        }
        return min;
    }

    public final boolean catch_() {
        return TextUtils.isEmpty(double__2);
    }

    /**
     * Called by components as they finish initializing; package__4 compares this count with byte_.
     */
    final void char_() {
        char_.incrementAndGet();
    }

    @Override
    public final Logger getLogger() {
        double__4(if_);
        return if_;
    }

    /**
     * Returns the {@link Logger} component only once it is initialized, otherwise {@code null}.
     */
    public final Logger const_() {
        cOm9 component = this.if_;

        if (component != null && component.final_()) {
            return this.if_;
        } else // Never return an uninitialized object
            return null;
    }

    public final cOM1 continue_() {
        double__3(instanceof_);
        return instanceof_;
    }

    /**
     * Unlike package__2(), this returns the scheduler without checking initialization.
     */
    final com4 default_() {
        return continue_;
    }

    public final cOM7 do_() {
        double__3(this.switch_);
        return this.switch_;
    }

    @Override
    public final cOM4 double__2() {
        return void_;
    }

    public final LPT3 final_() {
        double__3(this.implements_);
        return this.implements_;
    }

    public final lpT3 float_() {
        double__3(this.synchronized_);
        return this.synchronized_;
    }

    @Override
    public final Context getContext() {
        return this.package__2;
    }

    public final COm6 goto_() {
        return this.default_;
    }

    public final LPT4 if_() {
        if (this.transient_ != null) {
            return this.transient_;
        }
        throw new IllegalStateException("Component not created");
    }

    public final com6 implements_() {
        double__4(this.const_);
        return this.const_;
    }

    public final coM6 instanceof_() {
        package__5(this.private_);
        return this.private_;
    }

    @Override
    public final com.google.android.gms.common.util.Clock int__2() {
        return this.float_;
    }

    public final CoM3 interface_() {
        package__5(this.native_);
        return this.native_;
    }

    final void native_() {
    }

    public final boolean new_() {
        return this.super_;
    }

    @Override
    public final com4 package__2() {
        double__4(this.continue_);
        return this.continue_;
    }

    /**
     * Counts a created {@link COm5} component.
     */
    final void package__6(COm5 component) {
        byte_++;
    }

    /**
     * Counts a created {@link cOm9} component.
     */
    final void package__7(cOm9 component) {
        byte_++;
    }

    /**
     * Only replaces the fallback that super_() reads last; the other overrides are unaffected.
     */
    final void package__8(boolean defaultValue) {
        protected_ = defaultValue;

    }

    public final NUL private_() {
        double__3(this.interface_);
        return this.interface_;
    }

    public final String protected_() {
        return this.int__2;
    }

    /**
     * Always throws; no path here succeeds.
     */
    final void public_() {
        throw new IllegalStateException("Unexpected call on client side");
    }

    /**
     * Reports whether uploading is possible, reusing the cached value when allowed.
     */
    protected final boolean short_() {
        boolean enabled = false;
        else_();
        package__2().super_();
        // Re-evaluated at most once per second while the previous result was negative.
        if (catch_ == null || this_ == 0 || (catch_ != null && !catch_.booleanValue() && Math.abs(float_.double__2() - this_) > 1000)) {
            this_ = float_.double__2();

            // Both permissions are required, plus at least one of the three further conditions.
            if (transient_().class__3("android.permission.INTERNET") && transient_().class__3("android.permission.ACCESS_NETWORK_STATE") && (int_.int_.package_.package_.double_.implements_.coM3.package__2(package__2).package__6() || public_.transient_() || (lPT5.package__2(this.package__2) && LpT7.package__8(package__2, false)))) {
                enabled = true;
            }

            catch_ = Boolean.valueOf(enabled);
            if (catch_.booleanValue()) {
                // A positive result also requires int__6 to accept the two config values, or the
                // value from new_() to be non-empty.
                catch_ = Boolean.valueOf(transient_().int__6(synchronized_().protected_(), synchronized_().new_()) || !TextUtils.isEmpty(synchronized_().new_()));
            }
        }

        return catch_.booleanValue();
    }

    public final AppMeasurement strictfp_() {
        return this.do_;
    }

    /**
     * Decides whether data collection is enabled. The flag coM7.r picks one of two precedence
     * chains, and in both chains public_.float_() forces false first.
     */
    public final boolean super_() {
        package__2().super_();
        else_();
        if (public_.package__6(coM7.r)) {
            if (public_.float_()) {
                return false;
            }
            // In the first chain the order is: deactivated flag, then the stored default, then
            // public_.implements_(), then the manifest value, then the static check. Example: all
            // of these null and the static check false, with flag o on and protected_ FALSE, gives
            // false.
            if (new_ != null && new_.booleanValue()) {
                return false;
            }
            Boolean defaultDataCollection = interface_().default_();
            if (defaultDataCollection != null) {
                return defaultDataCollection.booleanValue();
            }
            Boolean flagValue = public_.implements_();
            if (flagValue != null) {
                return flagValue.booleanValue();
            }
            if (try_ != null) {
                return try_.booleanValue();
            }
            if (com.google.android.gms.common.api.internal.coM3.double__2()) {
                return false;
            }
            return !public_.package__6(coM7.o) || protected_ == null || protected_.booleanValue();
        } else {
            if (public_.float_()) {
                return false;
            }
            // If public_ gives no value, the static check decides, and protected_ may then
            // override a true result when flag o is on; the stored value in interface_() has the
            // final say through int__4.
            Boolean enabled = public_.implements_();
            if (enabled == null) {
                enabled = Boolean.valueOf(!com.google.android.gms.common.api.internal.coM3.double__2());
                if (enabled.booleanValue() && protected_ != null && coM7.o.package__7().booleanValue()) {
                    enabled = protected_;
                }
            }
            return interface_().int__4(enabled.booleanValue());
        }
    }

    public final lpt5 switch_() {
        return public_;
    }

    public final LPT5 synchronized_() {
        double__3(this.goto_);
        return this.goto_;
    }

    public final String this_() {
        return this.double__2;
    }

    public final LpT7 transient_() {
        package__5(this.final_);
        return this.final_;
    }

    public final String try_() {
        return this.class_;
    }

    /**
     * Runs the startup checks: it persists first-use timestamps, then either logs why uploading is
     * impossible or syncs the configured ids and related state.
     */
    protected final void void_() {
        boolean shouldRun;
        boolean disable = false;
        package__2().super_();

        // A stored zero means unset, so the current clock time is persisted once.
        if (interface_().super_.get() == 0) {
            interface_().super_.set(float_.package__2());
        }
        Long firstOpen = interface_().continue_.get();
        if (firstOpen.longValue() == 0) {
            getLogger().verbose().log("Persisting first open", short_);
            interface_().continue_.set(short_);
        }
        // When uploading is impossible, the reasons are logged only if data collection is enabled.
        if (!short_()) {
            if (super_()) {
                if (!transient_().class__3("android.permission.INTERNET")) {
                    getLogger().error().log("App is missing INTERNET permission");
                }

                if (!transient_().class__3("android.permission.ACCESS_NETWORK_STATE")) {
                    getLogger().error().log("App is missing ACCESS_NETWORK_STATE permission");
                }

                if (!int_.int_.package_.package_.double_.implements_.coM3.package__2(this.package__2).package__6() && !this.public_.transient_()) {
                    if (!lPT5.package__2(this.package__2)) {
                        getLogger().error().log("AppMeasurementReceiver not registered/enabled");
                    }
                    if (!LpT7.package__8(this.package__2, false)) {
                        getLogger().error().log("AppMeasurementService not registered/enabled");
                    }
                }
                getLogger().error().log("Uploading is not possible. App measurement disabled");
            }
        } else {
            if (!TextUtils.isEmpty(synchronized_().protected_()) || !TextUtils.isEmpty(synchronized_().new_())) {
                transient_();
                // When package__12 reports a change between the configured ids and the stored
                // ones, stored state is reset and first open is set back to the start time.
                if (LpT7.package__12(synchronized_().protected_(), interface_().interface_(), synchronized_().new_(), interface_().switch_())) {
                    getLogger().info().log("Rechecking which service to use due to a GMP App Id change");
                    interface_().goto_();
                    private_().protected_();
                    this.switch_.protected_();
                    this.switch_.new_();
                    interface_().continue_.set(this.short_);
                    interface_().do_.package__3(null);
                }

                // The current ids are stored so the next startup compares against them.
                interface_().int__3(synchronized_().protected_());
                interface_().class__2(synchronized_().new_());
                if (public_.instanceof__2(synchronized_().try_())) {
                    synchronized_.package__3(short_);
                }
            }

            continue_().package__9(interface_().do_.package__2());
            if (!TextUtils.isEmpty(synchronized_().protected_()) || !TextUtils.isEmpty(synchronized_().new_())) {
                boolean isDataCollectionEnabled = super_();
                // Example: collection disabled and interface_().this_() false stores true through
                // class__3.
                if (!interface_().this_() && !this.public_.float_()) {
                    CoM3 storage = interface_();
                    if (!isDataCollectionEnabled) {
                        disable = true;
                    }
                    storage.class__3(disable);
                }
                // The run is skipped only when if__2 holds for the config value and data
                // collection is disabled.
                if (this.public_.if__2(synchronized_().try_()) && !isDataCollectionEnabled) {
                    shouldRun = false;
                } else {
                    shouldRun = true;
                }
                if (shouldRun) {
                    continue_().char_();
                }

                do_().package__12(new AtomicReference<>());
            }

        }
    }
}
