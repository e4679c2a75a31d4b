/*
 * Base activity that inflates the layout from getLayoutId and lazily resolves a router, crash
 * reporter, sheet controller and in-app update helper from the Koin root scope. It also answers
 * the error, dialog and toolbar callbacks of its interfaces. Update results travel from the
 * helper's streams through dispatchUpdateState to handleUpdateState, while stream errors go to
 * onErrorHandled. When isAutoLoad is true, onStart subscribes to checkForUpdate, onResume
 * subscribes to observeUpdates and onStop unregisters the helper. Every navigation request,
 * including the paywall, login and back fallbacks, ends in navigate, which hands the route and
 * this activity to the router.
 */
package app.ui.base;

import android.content.ComponentCallbacks;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import app.account.NavRoute;
import app.account.RouteNavigator;
import app.account.WorkspaceAccess.ForbiddenWorkspace;
import app.connectivity.ConnectionNotifier;
import app.crashreport.CrashReporter;
import app.error2.ErrorHandler;
import app.rx.extensions.RxExtensionsKt;
import app.dialog.ConfirmDialogFragment;
import app.dialog.ConfirmDialogParams;
import app.dialog.DialogFactory;
import app.dialog.ImageSize;
import app.dialog.LoadingState;
import app.dialog.SheetController;
import app.ui.fragment.DialogHost;
import app.livedata.event.EventObserver;
import app.update.UpdateResult;

import com.alratia.core_app.in_app_updates.InAppUpdateHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements EventObserver, ErrorHandler, DialogHost {
    /**
     * Each service is a Lazy, so its Koin lookup runs on the first getValue rather than while the
     * activity is constructed, and later calls reuse the first instance. This one resolves the
     * CrashReporter returned by getErrorReporter; none of the four passes a qualifier or
     * parameters.
     */
    private final Lazy analyticsLazy = LazyKt.lazy(new AnalyticsProvider(this, null, null));
    private final Lazy dialogManagerLazy = LazyKt.lazy(new DialogManagerProvider(this, null, null));
    private final Lazy updateManagerLazy = LazyKt.lazy(new UpdateManagerProvider(this, null, null));
    private final Lazy routerLazy = LazyKt.lazy(new RouterProvider(this, null, null));

    public BaseActivity() {
        super();
    }

    /**
     * Resolves the RouteNavigator from the Koin root scope reached through the stored callbacks;
     * the three providers below repeat the same lookup for other types.
     */
    static final class RouterProvider extends Lambda implements kotlin.jvm.functions.Function0 {

        final ComponentCallbacks callbacks;
        final org.koin.core.qualifier.Qualifier qualifier;

        final kotlin.jvm.functions.Function0 parameters;

        RouterProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier aVar, kotlin.jvm.functions.Function0 getDependencies) {
            super(0);
            this.callbacks = componentCallbacks;
            this.qualifier = aVar;
            this.parameters = getDependencies;
        }

            /**
             * Koin looks the instance up by class only, so the cast to RouteNavigator of NavRoute
             * is unchecked at runtime.
             */
            @Override 
        public final RouteNavigator<NavRoute> invoke() {
            ComponentCallbacks componentCallbacks = this.callbacks;
            return (RouteNavigator<NavRoute>) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteNavigator.class), this.qualifier, this.parameters);
        }
    }

    static final class AnalyticsProvider extends Lambda implements kotlin.jvm.functions.Function0 {

        final ComponentCallbacks callbacks;
        final org.koin.core.qualifier.Qualifier qualifier;

        final kotlin.jvm.functions.Function0 parameters;

        AnalyticsProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier aVar, kotlin.jvm.functions.Function0 getDependencies) {
            super(0);
            this.callbacks = componentCallbacks;
            this.qualifier = aVar;
            this.parameters = getDependencies;
        }

            @Override 
        public final CrashReporter invoke() {
            ComponentCallbacks componentCallbacks = this.callbacks;
            return (CrashReporter) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CrashReporter.class), this.qualifier, this.parameters);
        }
    }

    /**
     * Resolves the SheetController behind showLoading and hideLoading.
     */
    static final class DialogManagerProvider extends Lambda implements kotlin.jvm.functions.Function0 {

        final ComponentCallbacks callbacks;
        final org.koin.core.qualifier.Qualifier qualifier;

        final kotlin.jvm.functions.Function0 parameters;

        DialogManagerProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier aVar, kotlin.jvm.functions.Function0 getDependencies) {
            super(0);
            this.callbacks = componentCallbacks;
            this.qualifier = aVar;
            this.parameters = getDependencies;
        }

            @Override 
        public final SheetController invoke() {
            ComponentCallbacks componentCallbacks = this.callbacks;
            return (SheetController) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SheetController.class), this.qualifier, this.parameters);
        }
    }

    /**
     * Resolves the InAppUpdateHelper shared by the lifecycle callbacks and onActivityResult.
     */
    static final class UpdateManagerProvider extends Lambda implements kotlin.jvm.functions.Function0 {

        final ComponentCallbacks callbacks;
        final org.koin.core.qualifier.Qualifier qualifier;

        final kotlin.jvm.functions.Function0 parameters;

        UpdateManagerProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier aVar, kotlin.jvm.functions.Function0 getDependencies) {
            super(0);
            this.callbacks = componentCallbacks;
            this.qualifier = aVar;
            this.parameters = getDependencies;
        }

            @Override 
        public final InAppUpdateHelper invoke() {
            ComponentCallbacks componentCallbacks = this.callbacks;
            return (InAppUpdateHelper) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InAppUpdateHelper.class), this.qualifier, this.parameters);
        }
    }

    /**
     * The first call triggers the Koin lookup; navigate and navigateAll both go through here.
     */
    private final RouteNavigator<NavRoute> getRouter() {
        return (RouteNavigator) this.routerLazy.getValue();
    }

    private final InAppUpdateHelper getUpdateManager() {
        return (InAppUpdateHelper) this.updateManagerLazy.getValue();
    }

    /**
     * Only the DownloadedResult singleton triggers a reaction, and every other result is ignored;
     * areEqual also tolerates a null state.
     */
    private final void handleUpdateState(UpdateResult state) {
        if (Intrinsics.areEqual(state, UpdateResult.DownloadedResult.INSTANCE)) {
            getUpdateManager().showDownloadedNotification();
        }
    }

    /**
     * Subscribes to observeUpdates with this activity. Each emitted result goes to
     * dispatchUpdateState, and an error goes only to onErrorHandled, the report path.
     */
    private final void subscribeOnResume() {
        class UpdateStateObserver extends Lambda<Unit> implements kotlin.jvm.functions.Function1<UpdateResult, Unit> {
            UpdateStateObserver() {
                super(1);
            }

            private final void handle(UpdateResult updateResult) {
                Intrinsics.checkNotNullParameter(updateResult, "it");
                dispatchUpdateState(BaseActivity.this, updateResult);
            }

            @Override
            public Unit invoke(UpdateResult updateResult) {
                handle(updateResult);
                return Unit.INSTANCE;
            }
        }

        class UpdateErrorObserver extends Lambda<Unit> implements kotlin.jvm.functions.Function1<Throwable, Unit> {
            UpdateErrorObserver() {
                super(1);
            }

            private final void handle(Throwable th2) {
                Intrinsics.checkNotNullParameter(th2, "it");
                onErrorHandled(th2);
            }

            @Override
            public Unit invoke(Throwable th2) {
                handle(th2);
                return Unit.INSTANCE;
            }
        }

        RxExtensionsKt.subscribeAndDispose$default(getUpdateManager().observeUpdates(this),
            new UpdateStateObserver(),
            new UpdateErrorObserver(),
            null, 4, null);
    }

    /**
     * Same wiring as subscribeOnResume, but the source is checkForUpdate(this), requested on every
     * onStart while isAutoLoad is true.
     */
    private final void subscribeOnStart() {
        class UpdateStateObserver extends Lambda<Unit> implements kotlin.jvm.functions.Function1<UpdateResult, Unit> {
            UpdateStateObserver() {
                super(1);
            }

            private final void handle(UpdateResult updateResult) {
                Intrinsics.checkNotNullParameter(updateResult, "it");
                dispatchUpdateState(BaseActivity.this, updateResult);
            }

            @Override
            public Unit invoke(UpdateResult updateResult) {
                handle(updateResult);
                return Unit.INSTANCE;
            }
        }

        class UpdateErrorObserver extends Lambda<Unit> implements kotlin.jvm.functions.Function1<Throwable, Unit> {
            UpdateErrorObserver() {
                super(1);
            }

            private final void handle(Throwable th2) {
                Intrinsics.checkNotNullParameter(th2, "it");
                onErrorHandled(th2);
            }

            @Override
            public Unit invoke(Throwable th2) {
                handle(th2);
                return Unit.INSTANCE;
            }
        }

        RxExtensionsKt.subscribeAndDispose$default(getUpdateManager().checkForUpdate(this),
            new UpdateStateObserver(),
            new UpdateErrorObserver(),
                null, 4, null);
    }

    /**
     * Static entry point that both update observers use to reach the private handleUpdateState of
     * the given activity.
     */
    public static final void dispatchUpdateState(BaseActivity baseActivity, UpdateResult updateResult) {
        baseActivity.handleUpdateState(updateResult);
    }

    /**
     * The bar is fetched again before each call, and each call is skipped when getSupportActionBar() returns null.
     */
    private final void enableHomeUp() {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Delegates to EventObserver.ObserveHelper with this activity as the observer;
     * ViewModelActivity routes all its view model streams through here.
     */
    public <T> void observeData(LiveData<T> data, kotlin.jvm.functions.Function1<? super T, Unit> observer) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(observer, "observer");
        EventObserver.ObserveHelper.observe(this, data, observer);
    }

    /**
     * Passes this activity along with the route to the router; every navigation helper in this
     * class ends here.
     */
    protected void navigate(NavRoute route) {
        Intrinsics.checkNotNullParameter(route, "route");
        getRouter().navigateWithActivity(route, this);
    }

    /**
     * Routes are handed over one at a time in list order, each with this activity; an empty list
     * does nothing.
     */
    protected void navigateAll(List<? extends NavRoute> routes) {
        Intrinsics.checkNotNullParameter(routes, "routes");
        for (NavRoute it : routes) {
            getRouter().navigateWithActivity(it, this);
        }
    }

    /**
     * Overridable; showLoading and hideLoading both go through it, so an override changes how
     * loading is both shown and dismissed.
     */
    protected SheetController getDialogManager() {
        return (SheetController) dialogManagerLazy.getValue();
    }

    /**
     * Full handling of an error, delegated to the ErrorHandler defaults, unlike onErrorHandled,
     * which only reports.
     */
    @Override
    public void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ErrorHandler.ErrorHandlerDefaults.handleError(this, error);
    }

    @Override
    public void onNoNetwork() {
        ConnectionNotifier.INSTANCE.showDisconnectedToast(this);
    }

    /**
     * Redirects to the paywall route, carrying a ForbiddenWorkspace built from the org id and
     * role; the trailing 2 and null are that constructor's default-argument mask and marker.
     */
    @Override
    public void showSlateFailure(String orgId, String userRole) {
        Intrinsics.checkNotNullParameter(orgId, "orgId");
        Intrinsics.checkNotNullParameter(userRole, "userRole");
        navigate(new NavRoute.PaywallRoute(new ForbiddenWorkspace(orgId, userRole), false, 2, null));
    }

    /**
     * Shows the access-denied dialog under the tag AccessForbidden. Its action runs goBack, so the
     * user lands on BrowseWorkspacesRoute unless a subclass overrides goBack.
     */
    @Override
    public void onSessionLost() {
        class BackAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
            BackAction() {
                super(0);
            }

            private final void handle() {
                goBack();
            }

            @Override
            public Unit invoke() {
                handle();
                return Unit.INSTANCE;
            }
        }

        DialogFactory.INSTANCE.createAccessDeniedDialog(this, new BackAction()).show(getSupportFragmentManager(), "AccessForbidden");
    }

    /**
     * Report-only path: the error is passed to the ErrorHandler defaults for reporting. The update
     * stream observers use it.
     */
    @Override
    public void onErrorHandled(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "error");
        ErrorHandler.ErrorHandlerDefaults.reportError(this, th);
    }

    /**
     * The message text comes from the ErrorHandler defaults, resolved against the given resources.
     */
    @Override
    public String getErrorMessage(Throwable th, Resources resources) {
        Intrinsics.checkNotNullParameter(th, "error");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return ErrorHandler.ErrorHandlerDefaults.extractMessage(this, th, resources);
    }

    /**
     * Shows the sheet for the given state on the support fragment manager; ViewModelActivity calls
     * this for each non-null loading state and calls hideLoading for null.
     */
    public void showLoading(LoadingState mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        getDialogManager().show(getSupportFragmentManager(), mode);
    }

    /**
     * Backed by the lazily resolved CrashReporter held in analyticsLazy.
     */
    @Override
    public CrashReporter getErrorReporter() {
        return (CrashReporter) analyticsLazy.getValue();
    }

    public void hideLoading() {
        getDialogManager().dismiss(getSupportFragmentManager());
    }

    /**
     * Does not pop the back stack: it navigates to BrowseWorkspacesRoute with false. The
     * access-denied dialog's action calls this.
     */
    public void goBack() {
        navigate(new NavRoute.BrowseWorkspacesRoute(false));
    }

    /**
     * The activity argument is only null-checked, and the auth route is always started through
     * this activity; 2 and null are the default-argument mask and marker.
     */
    @Override
    public void redirectToLogin(androidx.fragment.app.FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        navigate(new NavRoute.AuthRoute(true, null, 2, null));
    }

    /**
     * Must name a valid layout, because onCreate inflates it right after super.onCreate.
     */
    public abstract int getLayoutId();

    /**
     * The content view is set immediately after super, so subclasses that call super.onCreate
     * first, as ViewModelActivity does, can find their views afterwards.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }

    /**
     * A home press triggers onBackPressed only while isBackEnabled is true. In every case the
     * return value comes from super, so the press is not reported as consumed here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // 16908332 is android.R.id.home
        if (item.getItemId() == 16908332 && isBackEnabled()) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hook for subclasses; returning false makes the home item fall through to super without going
     * back.
     */
    public boolean isBackEnabled() {
        return true;
    }

    /**
     * The toolbar must become the support action bar before the title is set, or
     * getSupportActionBar would not return it. A null title keeps the current title, and
     * showHomeUp adds the up arrow through enableHomeUp.
     */
    @Override
    public void setupToolbar(Toolbar toolbar, boolean showHomeUp, String title) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        setSupportActionBar(toolbar);
        if (title != null) {
            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(title);
            }
        }
        if (showHomeUp) {
            enableHomeUp();
        }
    }

    /**
     * Builds ConfirmDialogParams in the given order and shows a ConfirmDialogFragment; the call
     * with mask 2 takes the tag from tagName of the fragment. A null icon, image size or progress
     * colour is passed on unchanged.
     */
    @Override
    public void showConfirmDialog(Integer icon, ImageSize imageSize, int title, CharSequence description, int leftAction, Integer leftActionProgressColor, int rightAction, kotlin.jvm.functions.Function0<Unit> onPositive, kotlin.jvm.functions.Function0<Unit> onNegative) {
        Intrinsics.checkNotNullParameter(description, "message");
        Intrinsics.checkNotNullParameter(onPositive, "onConfirm");
        Intrinsics.checkNotNullParameter(onNegative, "onDecline");
        ConfirmDialogParams params = new ConfirmDialogParams(icon, imageSize, title, description, leftAction, leftActionProgressColor, rightAction, onPositive, onNegative);
        DialogHelpersKt.showDialog$default(this, new ConfirmDialogFragment(params), null, 2, null);
    }

    /**
     * Resolves the message resource to a string and delegates to showConfirmDialog, so both
     * variants end in the same fragment.
     */
    @Override
    public void showConfirmDialogRes(Integer icon, ImageSize imageSize, int title, int message, int leftAction, Integer leftActionProgressColor, int rightAction, kotlin.jvm.functions.Function0<Unit> onPositive, kotlin.jvm.functions.Function0<Unit> onNegative) {
        Intrinsics.checkNotNullParameter(onPositive, "onConfirm");
        Intrinsics.checkNotNullParameter(onNegative, "onDecline");
        String description = getString(message);
        Intrinsics.checkNotNullExpressionValue(description, "getString(message)");
        showConfirmDialog(icon, imageSize, title, description, leftAction, leftActionProgressColor, rightAction, onPositive, onNegative);
    }

    /**
     * The update helper sees every result first; only when it returns false does the result reach
     * super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!getUpdateManager().handleUpdateResult(this, requestCode, resultCode)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Subscribes before super.onResume. The matching unregister in onStop happens only while
     * isAutoLoad is true.
     */
    @Override
    protected void onResume() {
        if (isAutoLoad()) {
            subscribeOnResume();
        }
        super.onResume();
    }

    /**
     * isAutoLoad is read again in each callback, so a value that changes between onStart and
     * onStop leaves the subscription without its unregister.
     */
    @Override
    protected void onStart() {
        if (isAutoLoad()) {
            subscribeOnStart();
        }
        super.onStart();
    }

    /**
     * Calls unregister on the helper only under the same isAutoLoad check that guards the
     * subscriptions.
     */
    @Override
    protected void onStop() {
        if (isAutoLoad()) {
            getUpdateManager().unregister();
        }
        super.onStop();
    }

    /**
     * Returning false skips both update subscriptions and the unregister in onStop.
     */
    public boolean isAutoLoad() {
        return true;
    }

    // Default-arguments variant: bit 0 of the mask selects the default loading state.
    public static void showLoading$default(BaseActivity baseActivity, LoadingState loadingState, int i, Object obj) {
        // A non-null last argument is rejected; callers pass null.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startLoading");
        }
        // Example: mask 1 replaces any given state with LoadingState.Loading.instance, and mask 0
        // keeps the caller's state.
        if ((i & 1) != 0) {
            loadingState = LoadingState.Loading.instance;
        }
        baseActivity.showLoading(loadingState);
    }
}
