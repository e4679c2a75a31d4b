package app.ui.base;

import android.os.Bundle;

import app.account.NavRoute;
import app.dialog.LoadingState;

import com.alratia.core_app.base_view_model.BaseViewModel;

import i.c0.d.j_2;
import i.c0.d.k_2;
import i.c0.d.l_2;
import i.w;

import java.util.List;

/**
 * Ties a view model to the activity; its errors, loading state and global routes are observed from
 * onCreate.
 */
public abstract class ViewModelActivity<VM extends BaseViewModel> extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getViewModel must already return an instance here, right after super.onCreate.
        a().a(getViewModel());

        class ErrorObserver extends l_2 implements i.c0.c.l_2<Throwable, w> {
            ErrorObserver() {
                super(1);
            }

            private final void handle(Throwable th2) {
                BaseActivity baseActivity = ViewModelActivity.this;
                k_2.d(th2, "error");
                // Errors go through onError, the full handling path, not only reporting.
                baseActivity.onError(th2);
            }

            @Override
            public w invoke(Throwable th) {
                handle(th);
                return w.a;
            }
        }
        observeData(getViewModel().getErrorLiveData(), new ErrorObserver());

        class LoadingObserver extends l_2 implements i.c0.c.l_2<LoadingState, w> {
            LoadingObserver() {
                super(1);
            }

            private final void handle(LoadingState loadingState) {
                // A null state hides the loader; any non-null state shows it.
                if (loadingState != null) {
                    ViewModelActivity.this.showLoading(loadingState);
                } else {
                   ViewModelActivity.this.hideLoading();
                }
            }

            @Override
            public w invoke(LoadingState loadingState) {
                handle(loadingState);
                return w.a;
            }
        }
        observeData(getViewModel().getLoadingLiveData(), new LoadingObserver());

        class RouteReference extends j_2 implements i.c0.c.l_2 {
            RouteReference(ViewModelActivity activity) {
                super(1, activity, ViewModelActivity.class, "handleGlobalNavigation",
                        "handleGlobalNavigation(Lcom/alratia/globalrouter/GlobalRoute;)V", 0);
            }

            @Override
            public Object invoke(Object o) {
                handle((NavRoute) o);
                return w.a;
            }

            public final void handle(NavRoute p1) {
                k_2.e(p1, "p1");
                ((ViewModelActivity) k).navigate(p1);
            }
        }
        // Single routes and route lists both reach the router; list entries are navigated in
        // order.
        observeData(getViewModel().getRouteLiveData(), new RouteReference(this));

        class RouteListReference extends j_2 implements i.c0.c.l_2 {
            RouteListReference(ViewModelActivity activity) {
                super(1, activity, ViewModelActivity.class, "handleGlobalNavigation",
                        "handleGlobalNavigation(Ljava/util/List;)V", 0);
            }

            @Override
            public Object invoke(Object o) {
                handle((List) o);
                return w.a;
            }

            public final void handle(List<? extends NavRoute> p1) {
                k_2.e(p1, "p1");
                ((ViewModelActivity) k).navigateAll(p1);
            }
        }
        observeData(getViewModel().getRouteStackLiveData(), new RouteListReference(this));
    }

    /**
     * Called several times during onCreate, so it should return the same instance each time.
     */
    protected abstract VM getViewModel();
}
