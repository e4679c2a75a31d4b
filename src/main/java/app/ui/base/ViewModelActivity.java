/*
 * Connects a view model to the activity in onCreate. After BaseActivity sets the layout, the view
 * model is added as a lifecycle observer and four of its streams are observed through observeData.
 * Errors go to onError, loading states to showLoading or hideLoading, single routes to navigate
 * and route lists to navigateAll. getViewModel is called once per stream, so it must keep
 * returning the same instance.
 */
package app.ui.base;

import android.os.Bundle;

import app.account.NavRoute;
import app.dialog.LoadingState;

import com.alratia.core_app.base_view_model.BaseViewModel;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

public abstract class ViewModelActivity<VM extends BaseViewModel> extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(getViewModel());

        class ErrorObserver extends Lambda<Unit> implements kotlin.jvm.functions.Function1<Throwable, Unit> {
            ErrorObserver() {
                super(1);
            }

            private final void handle(Throwable th2) {
                BaseActivity baseActivity = ViewModelActivity.this;
                // A null error fails this check instead of reaching onError.
                Intrinsics.checkNotNullExpressionValue(th2, "error");
                baseActivity.onError(th2);
            }

            @Override
            public Unit invoke(Throwable th) {
                handle(th);
                return Unit.INSTANCE;
            }
        }
        observeData(getViewModel().getErrorLiveData(), new ErrorObserver());

        class LoadingObserver extends Lambda<Unit> implements kotlin.jvm.functions.Function1<LoadingState, Unit> {
            LoadingObserver() {
                super(1);
            }

            /**
             * A null state means hide, so the view model ends loading by emitting null; any other
             * state is shown.
             */
            private final void handle(LoadingState loadingState) {
                if (loadingState != null) {
                    ViewModelActivity.this.showLoading(loadingState);
                } else {
                   ViewModelActivity.this.hideLoading();
                }
            }

            @Override
            public Unit invoke(LoadingState loadingState) {
                handle(loadingState);
                return Unit.INSTANCE;
            }
        }
        observeData(getViewModel().getLoadingLiveData(), new LoadingObserver());

        // Function reference that passes each single route to navigate; its name and signature
        // strings are reference metadata only.
        class RouteReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
            RouteReference(ViewModelActivity activity) {
                super(1, activity, ViewModelActivity.class, "handleGlobalNavigation",
                        "handleGlobalNavigation(Lcom/alratia/globalrouter/GlobalRoute;)V", 0);
            }

            @Override
            public Object invoke(Object o) {
                handle((NavRoute) o);
                return Unit.INSTANCE;
            }

            public final void handle(NavRoute p1) {
                Intrinsics.checkNotNullParameter(p1, "p1");
                ((ViewModelActivity) receiver).navigate(p1);
            }
        }
        observeData(getViewModel().getRouteLiveData(), new RouteReference(this));

        // The same for route lists: navigateAll hands each route to the router in list order.
        class RouteListReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
            RouteListReference(ViewModelActivity activity) {
                super(1, activity, ViewModelActivity.class, "handleGlobalNavigation",
                        "handleGlobalNavigation(Ljava/util/List;)V", 0);
            }

            @Override
            public Object invoke(Object o) {
                handle((List) o);
                return Unit.INSTANCE;
            }

            public final void handle(List<? extends NavRoute> p1) {
                Intrinsics.checkNotNullParameter(p1, "p1");
                ((ViewModelActivity) receiver).navigateAll(p1);
            }
        }
        observeData(getViewModel().getRouteStackLiveData(), new RouteListReference(this));
    }

    /**
     * Called once per stream in onCreate; returning different instances would split the lifecycle
     * observer from the observed streams.
     */
    protected abstract VM getViewModel();
}
