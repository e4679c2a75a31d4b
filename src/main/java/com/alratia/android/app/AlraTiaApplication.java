/*
 * Starts the application-wide services when the process is created. onCreate installs the error
 * handler, starts the Koin container with the application context and module list, and registers
 * three activity-lifecycle observers. It then initializes Joda time and the startup initializer,
 * turns on logging and WebView debugging for debug builds, starts a feature-flag sync, initializes
 * analytics and begins watching connection state. The five collaborators sit in Kotlin Lazy fields
 * whose provider functions resolve them from the Koin root scope on first use, so startKoin must
 * run before any getter is called.
 */
package com.alratia.android.app;

import android.app.Application;
import android.webkit.WebView;

import app.analytics.Analytics;
import app.analytics.AvailabilityHandler;
import app.buildinfo.AppBuildConfig;
import app.config.FeatureFlags;
import app.connectivity.ConnectionWatcher;
import app.errors.ErrorHandlerSetup;
import app.maintenance.MaintenanceActivityCallbacks;
import d.a.permission.PermissionManager;
import app.rateus.RateUsLifecycleObserver;
import app.startup.AppInitializer;
import com.alratia.android.app.di.ModulesKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AlraTiaApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        ErrorHandlerSetup.instance.install();
        // Koin has to start here, before the getters below. Each getter forces a Lazy whose
        // provider calls getKoin, and with no started container there is nothing to resolve from.
        org.koin.core.context.GlobalContextKt.startKoin(koin -> {
            Intrinsics.checkNotNullParameter(koin, "$receiver");
            org.koin.android.ext.koin.KoinExtKt.androidContext(koin, AlraTiaApplication.this);
            koin.modules(ModulesKt.getModules());

            return Unit.INSTANCE;
        });

        // Each getter forces its Lazy, so Koin creates these three observers here, in this order.
        registerActivityLifecycleCallbacks(getTracker());
        registerActivityLifecycleCallbacks(getLifecycleHelper());
        registerActivityLifecycleCallbacks(getEventLogger());

        net.danlew.android.joda.JodaTimeAndroid.init(this);
        AppInitializer.INSTANCE.initialize(this);

        // Resolved straight from the root scope with no qualifier and no parameters; the cast
        // relies on a module that binds AppBuildConfig.
        final AppBuildConfig applicationConfiguration = (AppBuildConfig) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AppBuildConfig.class), null, null);
        if (applicationConfiguration.isDebug()) {
            timber.log.Timber.plant(new timber.log.Timber.DebugTree());
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Calls sync with its first argument left at its default value; mask 1 marks that argument
        // as defaulted.
        FeatureFlags.sync$default(getSyncManager(), null, 1, null);

        Analytics.instance.initialize(this, (AvailabilityHandler) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AvailabilityHandler.class), null, null));

        getSessionManager().observeConnectionState();
    }

    private MaintenanceActivityCallbacks getLifecycleHelper() {
        return (MaintenanceActivityCallbacks) lifecycleHelper.getValue();
    }

    private ConnectionWatcher getSessionManager() {
        return (ConnectionWatcher) sessionManager.getValue();
    }

    private PermissionManager getTracker() {
        return (PermissionManager) tracker.getValue();
    }

    private RateUsLifecycleObserver getEventLogger() {
        return (RateUsLifecycleObserver) eventLogger.getValue();
    }

    private FeatureFlags getSyncManager() {
        return (FeatureFlags) syncManager.getValue();
    }

    /**
     * The providers only keep a reference to this application and resolve nothing until getValue.
     * Each passes a null qualifier and null parameters, so the plain binding of the type is
     * fetched.
     */
    private final Lazy tracker = LazyKt.lazy(new TrackerProvider(this, null, null));
    private final Lazy syncManager = LazyKt.lazy(new SyncManagerProvider(this, null, null));
    private final Lazy lifecycleHelper = LazyKt.lazy(new LifecycleHelperProvider(this, null, null));
    private final Lazy sessionManager = LazyKt.lazy(new SessionManagerProvider(this, null, null));
    private final Lazy eventLogger = LazyKt.lazy(new EventLoggerProvider(this, null, null));

}
