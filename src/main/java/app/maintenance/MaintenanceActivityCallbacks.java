/*
 * Activity lifecycle listener that checks maintenance status whenever an activity resumes and, if
 * maintenance is on, routes to the maintenance screen from that activity. Each resume of an
 * activity not marked MaintenanceExempt starts a new status request through
 * MaintenanceStatusProvider. StatusObserver handles the result using the shared global router.
 * Every other lifecycle callback only null-checks its arguments and forwards to the default
 * implementations on ActivityCallbacks.
 */
package app.maintenance;

import android.app.Activity;
import android.os.Bundle;

import app.account.NavRoute;
import app.account.RouteNavigator;
import app.pagination.ActivityCallbacks;
import app.rx.extensions.RxExtensionsKt;
import app.ui.common.MaintenanceExempt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaintenanceActivityCallbacks implements ActivityCallbacks {
    private final RouteNavigator<NavRoute> globalRouter;
    private final MaintenanceStatusProvider maintenanceStatusProvider;

    public MaintenanceActivityCallbacks(RouteNavigator<NavRoute> globalRouter, MaintenanceStatusProvider maintenanceStatusProvider) {
        Intrinsics.checkNotNullParameter(globalRouter, "globalRouter");
        Intrinsics.checkNotNullParameter(maintenanceStatusProvider, "maintenanceStatusProvider");
        this.globalRouter = globalRouter;
        this.maintenanceStatusProvider = maintenanceStatusProvider;
    }

    /**
     * Static accessor that lets StatusObserver, a local class, reach the enclosing instance's
     * private router.
     */
    public static final RouteNavigator getGlobalRouter(MaintenanceActivityCallbacks callbacks) {
        return callbacks.globalRouter;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Like the other callbacks apart from resume, this one defers to
        // ActivityCallbacks.DefaultImpls, the interface's default bodies.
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
    public void onActivityResumed(final Activity a) {
        Intrinsics.checkNotNullParameter(a, "a");
        // Activities implementing MaintenanceExempt skip the check entirely, so no status request
        // is made for them.
        if (!(a instanceof MaintenanceExempt)) {
            // Opens the maintenance screen over the resumed activity while maintenance is on.
            final class StatusObserver extends Lambda implements Function1 {
                StatusObserver() {
                    super(1);
                }

                /**
                 * Runs with the single status the provider's Single emits for this subscription.
                 */
                public final void invoke(MaintenanceStatus status) {
                    Intrinsics.checkNotNullParameter(status, "status");
                    if (status instanceof MaintenanceStatus.On) {
                        RouteNavigator globalRouter = MaintenanceActivityCallbacks.getGlobalRouter(MaintenanceActivityCallbacks.this);
                        String message = ((MaintenanceStatus.On) status).getMessage();
                        // A null message becomes an empty string, so On(null) still navigates,
                        // with MaintenanceRoute("").
                        if (message == null) {
                            message = "";
                        }
                        // navigateWithActivity receives both the route and the resumed activity
                        // captured from onActivityResumed.
                        globalRouter.navigateWithActivity(new NavRoute.MaintenanceRoute(message), a);
                    } else if (status instanceof MaintenanceStatus.Off) {
                    }
                }

                @Override
                public Object invoke(Object o) {
                    // Function1 bridge: casts the untyped argument, runs the typed invoke, and
                    // returns Unit.
                    invoke((MaintenanceStatus) o);
                    return Unit.INSTANCE;
                }
            }
            // The Single is subscribed on every qualifying resume, so resuming the same activity
            // twice issues two status requests.
            RxExtensionsKt.subscribeBy(this.maintenanceStatusProvider.getStatus(), new StatusObserver(), null, null, 6, null);
        }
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
        ActivityCallbacks.DefaultImpls.onActivityStarted(this, activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityCallbacks.DefaultImpls.onActivityStopped(this, activity);
    }
}
