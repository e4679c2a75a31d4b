/*
 * Watches activity lifecycle callbacks and acts only when an activity that implements RateUsHost
 * starts while tracking is enabled. In that case it subscribes to the state stream from the
 * EditorStateSource. Each emitted state first passes a step that resets the stored counter when
 * the postponement has expired. It then reaches ShowRateUsDialogAction, which tests the same
 * condition before showing the dialog. Every other callback forwards to the ActivityCallbacks
 * default implementations.
 */
package app.rateus;

import android.app.Activity;
import android.os.Bundle;

import app.config.AppSettings;
import app.pagination.ActivityCallbacks;
import app.rateus.RateUsHost;
import app.editor.state.EditorStateSource;
import app.settings.storage.SettingsStorage;
import app.rx.extensions.RxExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RateUsLifecycleObserver implements ActivityCallbacks {
    /**
     * The source of RateUsState emissions, read only in onActivityStarted.
     */
    private final EditorStateSource rateUsStateProvider;
    private final SettingsStorage storage;
    private final AppSettings applicationConfig;

    public RateUsLifecycleObserver(EditorStateSource rateUsStateProvider, SettingsStorage storage,
                                   AppSettings applicationConfig) {
        Intrinsics.checkNotNullParameter(rateUsStateProvider, "rateUsStateProvider");
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(applicationConfig, "applicationConfig");

        this.rateUsStateProvider = rateUsStateProvider;
        this.storage = storage;
        this.applicationConfig = applicationConfig;
    }

    /**
     * Static accessor through which the anonymous consumer in onActivityStarted reaches the
     * private storage field of the enclosing observer.
     */
    public static final SettingsStorage getStorage(RateUsLifecycleObserver observer) {
        return observer.storage;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Delegates to the interface's default behaviour, because the observer reacts only to the
        // started callback.
        ActivityCallbacks.DefaultImpls.onActivityCreated(this, activity, bundle);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityCallbacks.DefaultImpls.onActivityDestroyed(this, activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityCallbacks.DefaultImpls.onActivityPaused(this, activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityCallbacks.DefaultImpls.onActivityResumed(this, activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
        ActivityCallbacks.DefaultImpls.onActivitySaveInstanceState(this, activity, outState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Both conditions must hold. A non-host activity, or tracking that is disabled, leaves the
        // start untouched and subscribes nothing.
        if (activity instanceof RateUsHost && applicationConfig.isTrackingEnabled()) {
            // Resets the counter once the postponement has run out, then shows the dialog for that state.
            io.reactivex.Observable<RateUsState> stateSource = rateUsStateProvider.observeState().doOnNext(new io.reactivex.functions.Consumer<RateUsState>() {
                @Override
                public final void accept(RateUsState rateUsState) {
                    // Example: Postponed(0) resets the counter, while Postponed(2) and Completed
                    // do not.
                    if (rateUsState.isPostponeExpired()) {
                        getStorage(RateUsLifecycleObserver.this).resetCount();
                    }

                }
            });
            // Guards against a null result from the doOnNext chain before it is handed on.
            Intrinsics.checkNotNullExpressionValue(stateSource, "rateUsStateProvider.prov\u2026 storage.resetCounter() }");
            // Subscribes with a fresh ShowRateUsDialogAction bound to this activity. For each
            // item, doOnNext runs before the action, so the counter is already reset when the
            // dialog check sees that same expired state. A new subscription is made on every start
            // of a host activity.
            RxExtensionsKt.subscribeAndDispose$default(stateSource, new ShowRateUsDialogAction(activity), null, null, 6, null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityCallbacks.DefaultImpls.onActivityStopped(this, activity);
    }

}
