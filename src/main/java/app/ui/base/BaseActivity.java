package app.ui.base;

import android.content.ComponentCallbacks;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.e_2;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;

import app.account.NavRoute;
import app.account.RouteNavigator;
import app.account.ForbiddenWorkspace;
import app.connectivity.ConnectionNotifier;
import app.core.crashreport.CrashReporter;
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

import i.c0.d.k_2;
import i.c0.d.l_2;
import i.i_2;
import i.j_2;
import i.w;

import java.util.List;

/**
 * Shared activity base. It resolves its collaborators lazily, routes errors and loading state, and
 * ties in-app update handling to start, resume and stop when isAutoLoad is true.
 */
public abstract class BaseActivity extends e_2 implements EventObserver, ErrorHandler, DialogHost {
    /**
     * Each collaborator is looked up on the first getValue(), through this activity as
     * ComponentCallbacks, not when the activity is constructed.
     */
    private final i_2 analyticsLazy = j_2.a(new AnalyticsProvider(this, null, null));
    private final i_2 dialogManagerLazy = j_2.a(new DialogManagerProvider(this, null, null));
    private final i_2 updateManagerLazy = j_2.a(new UpdateManagerProvider(this, null, null));
    private final i_2 routerLazy = j_2.a(new RouterProvider(this, null, null));

    public BaseActivity() {
        super();
    }

    /**
     * Resolves RouteNavigator from the container reached through the callbacks. Here the qualifier
     * and parameters are both passed as null.
     */
    static final class RouterProvider extends l_2 implements i.c0.c.a {

        final ComponentCallbacks callbacks;
        final l.b.c.k.a qualifier;

        final i.c0.c.a parameters;

        RouterProvider(ComponentCallbacks componentCallbacks, l.b.c.k.a aVar, i.c0.c.a getDependencies) {
            super(0);
            this.callbacks = componentCallbacks;
            this.qualifier = aVar;
            this.parameters = getDependencies;
        }

            @Override 
        public final RouteNavigator<NavRoute> e() {
            ComponentCallbacks componentCallbacks = this.callbacks;
            return l.b.a.a.a.a.a(componentCallbacks).e().f(i.c0.d.a0.b(RouteNavigator.class), this.qualifier, this.parameters);
        }
    }

    /**
     * Same lookup as RouterProvider, for CrashReporter.
     */
    static final class AnalyticsProvider extends l_2 implements i.c0.c.a {

        final ComponentCallbacks callbacks;
        final l.b.c.k.a qualifier;

        final i.c0.c.a parameters;

        AnalyticsProvider(ComponentCallbacks componentCallbacks, l.b.c.k.a aVar, i.c0.c.a getDependencies) {
            super(0);
            this.callbacks = componentCallbacks;
            this.qualifier = aVar;
            this.parameters = getDependencies;
        }

            @Override 
        public final CrashReporter e() {
            ComponentCallbacks componentCallbacks = this.callbacks;
            return l.b.a.a.a.a.a(componentCallbacks).e().f(i.c0.d.a0.b(CrashReporter.class), this.qualifier, this.parameters);
        }
    }

    /**
     * Same lookup as RouterProvider, for SheetController.
     */
    static final class DialogManagerProvider extends l_2 implements i.c0.c.a {

        final ComponentCallbacks callbacks;
        final l.b.c.k.a qualifier;

        final i.c0.c.a parameters;

        DialogManagerProvider(ComponentCallbacks componentCallbacks, l.b.c.k.a aVar, i.c0.c.a getDependencies) {
            super(0);
            this.callbacks = componentCallbacks;
            this.qualifier = aVar;
            this.parameters = getDependencies;
        }

            @Override 
        public final SheetController e() {
            ComponentCallbacks componentCallbacks = this.callbacks;
            return l.b.a.a.a.a.a(componentCallbacks).e().f(i.c0.d.a0.b(SheetController.class), this.qualifier, this.parameters);
        }
    }

    /**
     * Same lookup as RouterProvider, for InAppUpdateHelper.
     */
    static final class UpdateManagerProvider extends l_2 implements i.c0.c.a {

        final ComponentCallbacks callbacks;
        final l.b.c.k.a qualifier;

        final i.c0.c.a parameters;

        UpdateManagerProvider(ComponentCallbacks componentCallbacks, l.b.c.k.a aVar, i.c0.c.a getDependencies) {
            super(0);
            this.callbacks = componentCallbacks;
            this.qualifier = aVar;
            this.parameters = getDependencies;
        }

            @Override 
        public final InAppUpdateHelper e() {
            ComponentCallbacks componentCallbacks = this.callbacks;
            return l.b.a.a.a.a.a(componentCallbacks).e().f(i.c0.d.a0.b(InAppUpdateHelper.class), this.qualifier, this.parameters);
        }
    }

    private final RouteNavigator<NavRoute> getRouter() {
        return (RouteNavigator) this.routerLazy.getValue();
    }

    private final InAppUpdateHelper getUpdateManager() {
        return (InAppUpdateHelper) this.updateManagerLazy.getValue();
    }

    private final void handleUpdateState(UpdateResult state) {
        // Only the downloaded result produces UI; every other update result is ignored.
        if (k_2.a(state, UpdateResult.DownloadedResult.INSTANCE)) {
            getUpdateManager().showDownloadedNotification();
        }
    }

    /**
     * Runs on every resume while isAutoLoad is true, so each resume makes a new subscription.
     * Disposal is left to the helper's defaults.
     */
    private final void subscribeOnResume() {
        class UpdateStateObserver extends l_2 implements i.c0.c.l_2<UpdateResult, w> {
            UpdateStateObserver() {
                super(1);
            }

            private final void handle(UpdateResult updateResult) {
                k_2.e(updateResult, "it");
                dispatchUpdateState(BaseActivity.this, updateResult);
            }

            @Override
            public w invoke(UpdateResult updateResult) {
                handle(updateResult);
                return w.a;
            }
        }

        class UpdateErrorObserver extends l_2 implements i.c0.c.l_2<Throwable, w> {
            UpdateErrorObserver() {
                super(1);
            }

            private final void handle(Throwable th2) {
                k_2.e(th2, "it");
                // Update errors are only reported, not shown to the user.
                onErrorHandled(th2);
            }

            @Override
            public w invoke(Throwable th2) {
                handle(th2);
                return w.a;
            }
        }

        // Mask 4 makes the null argument before it take its default.
        RxExtensionsKt.subscribeAndDisposeWithDefaults(getUpdateManager().observeUpdates(this),
            new UpdateStateObserver(),
            new UpdateErrorObserver(),
            null, 4, null);
    }

    /**
     * Starts an update check on every start. Results share handleUpdateState with the resume
     * subscription.
     */
    private final void subscribeOnStart() {
        class UpdateStateObserver extends l_2 implements i.c0.c.l_2<UpdateResult, w> {
            UpdateStateObserver() {
                super(1);
            }

            private final void handle(UpdateResult updateResult) {
                k_2.e(updateResult, "it");
                dispatchUpdateState(BaseActivity.this, updateResult);
            }

            @Override
            public w invoke(UpdateResult updateResult) {
                handle(updateResult);
                return w.a;
            }
        }

        class UpdateErrorObserver extends l_2 implements i.c0.c.l_2<Throwable, w> {
            UpdateErrorObserver() {
                super(1);
            }

            private final void handle(Throwable th2) {
                k_2.e(th2, "it");
                onErrorHandled(th2);
            }

            @Override
            public w invoke(Throwable th2) {
                handle(th2);
                return w.a;
            }
        }

        RxExtensionsKt.subscribeAndDisposeWithDefaults(getUpdateManager().checkForUpdate(this),
            new UpdateStateObserver(),
            new UpdateErrorObserver(),
                null, 4, null);
    }

    /**
     * Static entry to the private handleUpdateState, used by the update observers.
     */
    public static final void dispatchUpdateState(BaseActivity baseActivity, UpdateResult updateResult) {
        baseActivity.handleUpdateState(updateResult);
    }

    /**
     * The bar is fetched again before each call, and each call is skipped when g0 returns null.
     */
    private final void enableHomeUp() {
        androidx.appcompat.app.a actionBar = g0();
        if (actionBar != null) {
            actionBar.s(true);
        }
        actionBar = g0();
        if (actionBar != null) {
            actionBar.t(true);
        }
    }

    public <T> void observeData(LiveData<T> data, i.c0.c.l_2<? super T, w> observer) {
        k_2.e(data, "data");
        k_2.e(observer, "observer");
        EventObserver.ObserveHelper.observe(this, data, observer);
    }

    protected void navigate(NavRoute route) {
        k_2.e(route, "route");
        getRouter().navigateWithActivity(route, this);
    }

    /**
     * Routes are navigated in list order; an empty list does nothing.
     */
    protected void navigateAll(List<? extends NavRoute> routes) {
        k_2.e(routes, "routes");
        for (NavRoute it : routes) {
            getRouter().navigateWithActivity(it, this);
        }
    }

    protected SheetController getDialogManager() {
        return (SheetController) dialogManagerLazy.getValue();
    }

    @Override
    public void onError(Throwable error) {
        k_2.e(error, "error");
        ErrorHandler.ErrorHandlerDefaults.handleError(this, error);
    }

    @Override
    public void onNoNetwork() {
        ConnectionNotifier.INSTANCE.showDisconnectedToast(this);
    }

    @Override
    public void showSlateFailure(String orgId, String userRole) {
        k_2.e(orgId, "orgId");
        k_2.e(userRole, "userRole");
        // Mask 2 replaces the second argument (false) with its default.
        navigate(new NavRoute.PaywallRoute(new ForbiddenWorkspace(orgId, userRole), false, 2, null));
    }

    @Override
    public void onSessionLost() {
        class BackAction extends l_2 implements i.c0.c.a<w> {
            BackAction() {
                super(0);
            }

            private final void handle() {
                goBack();
            }

            @Override
            public w e() {
                handle();
                return w.a;
            }
        }

        // The dialog's action runs goBack, which navigates to BrowseWorkspacesRoute(false).
        DialogFactory.INSTANCE.createAccessDeniedDialog(this, new BackAction()).a3(S(), "AccessForbidden");
    }

    @Override
    public void onErrorHandled(Throwable th) {
        k_2.e(th, "error");
        ErrorHandler.ErrorHandlerDefaults.reportError(this, th);
    }

    @Override
    public String getErrorMessage(Throwable th, Resources resources) {
        k_2.e(th, "error");
        k_2.e(resources, "resources");
        return ErrorHandler.ErrorHandlerDefaults.extractMessage(this, th, resources);
    }

    public void showLoading(LoadingState mode) {
        k_2.e(mode, "mode");
        // Shares the SheetController with hideLoading, which dismisses what this shows.
        getDialogManager().show(S(), mode);
    }

    @Override
    public CrashReporter getErrorReporter() {
        return (CrashReporter) analyticsLazy.getValue();
    }

    public void hideLoading() {
        getDialogManager().dismiss(S());
    }

    public void goBack() {
        // Going back means returning to the workspace browser; subclasses may override this.
        navigate(new NavRoute.BrowseWorkspacesRoute(false));
    }

    @Override
    public void redirectToLogin(androidx.fragment.app.e_2 activity) {
        k_2.e(activity, "activity");
        // The passed activity is only null-checked; navigation always runs on this activity. Mask
        // 2 defaults the second AuthRoute argument.
        navigate(new NavRoute.AuthRoute(true, null, 2, null));
    }

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set right after super.onCreate, so subclasses can find views once their
        // own call to super returns.
        setContentView(getLayoutId());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        k_2.e(item, "item");
        // 16908332 is android.R.id.home
        if (item.getItemId() == 16908332 && isBackEnabled()) {
            // Subclasses return false from isBackEnabled to stop home from triggering
            // onBackPressed. Super still runs for every item and its result is returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public void setupToolbar(Toolbar toolbar, boolean showHomeUp, String title) {
        k_2.e(toolbar, "toolbar");
        n0(toolbar);
        // A null title leaves the current title unchanged; home-up is enabled only on request.
        if (title != null) {
            androidx.appcompat.app.a actionBar = g0();
            if (actionBar != null) {
                actionBar.x(title);
            }
        }
        if (showHomeUp) {
            enableHomeUp();
        }
    }

    @Override
    public void showConfirmDialog(Integer icon, ImageSize imageSize, int title, CharSequence description, int leftAction, Integer leftActionProgressColor, int rightAction, i.c0.c.a<w> onPositive, i.c0.c.a<w> onNegative) {
        k_2.e(description, "message");
        k_2.e(onPositive, "onConfirm");
        k_2.e(onNegative, "onDecline");
        ConfirmDialogParams params = new ConfirmDialogParams(icon, imageSize, title, description, leftAction, leftActionProgressColor, rightAction, onPositive, onNegative);
        // Mask 2 derives the dialog tag from the fragment through tagName.
        DialogHelpersKt.showDialog$default(this, new ConfirmDialogFragment(params), null, 2, null);
    }

    @Override
    public void showConfirmDialogRes(Integer icon, ImageSize imageSize, int title, int message, int leftAction, Integer leftActionProgressColor, int rightAction, i.c0.c.a<w> onPositive, i.c0.c.a<w> onNegative) {
        k_2.e(onPositive, "onConfirm");
        k_2.e(onNegative, "onDecline");
        // Resolves the message id, so both variants share one dialog path.
        String description = getString(message);
        k_2.d(description, "getString(message)");
        showConfirmDialog(icon, imageSize, title, description, leftAction, leftActionProgressColor, rightAction, onPositive, onNegative);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The update helper sees results first; only results it does not claim reach super.
        if (!getUpdateManager().handleUpdateResult(this, requestCode, resultCode)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        // Subscribes before super.onResume. Subclasses that return false from isAutoLoad skip
        // update handling completely.
        if (isAutoLoad()) {
            subscribeOnResume();
        }
        super.onResume();
    }

    @Override
    protected void onStart() {
        if (isAutoLoad()) {
            subscribeOnStart();
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (isAutoLoad()) {
            // Guarded by the same isAutoLoad check as onStart and onResume, so isAutoLoad should
            // return a constant value.
            getUpdateManager().unregister();
        }
        super.onStop();
    }

    public boolean isAutoLoad() {
        return true;
    }

    // Default-arguments variant: bit 0 of the mask selects the default loading state.
    public static void showLoading$default(BaseActivity baseActivity, LoadingState loadingState, int i, Object obj) {
        // A non-null marker means a super call with defaults, which this path rejects.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startLoading");
        }
        if ((i & 1) != 0) {
            loadingState = LoadingState.Loading.instance;
        }
        baseActivity.showLoading(loadingState);
    }
}
