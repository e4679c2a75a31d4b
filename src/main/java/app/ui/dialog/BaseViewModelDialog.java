/*
 * Connects a dialog fragment to its view model. Once the view exists, it subscribes to the model's
 * error, title, loading, route and route-stack streams and turns each value into a call on the
 * fragment. Errors go to onError, titles become toasts, and loading values switch between
 * onLoadingShown and onLoadingHidden. Single routes go to navigate and route lists to navigateAll.
 * Subclasses supply the view model and may override the loading hooks, which do nothing here.
 */
package app.ui.dialog;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.alratia.core_app.base_view_model.BaseViewModel;
import app.account.NavRoute;
import app.account.RouteNavigator;
import com.alratia.utils_android.ext.FragmentKt;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import app.dialog.LoadingState;
import app.livedata.event.EventObserver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.List;

public abstract class BaseViewModelDialog<VM extends BaseViewModel> extends BaseDialogFragment implements EventObserver {
    /**
     * No-op hook; subclasses override it to show their own loading UI.
     */
    public void onLoadingShown(LoadingState mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
    }

    public void onLoadingHidden() {
    }

    /**
     * Read once for each stream when onViewCreated subscribes.
     */
    public abstract VM getViewModel();

    /**
     * Resolves the RouteNavigator from the Koin root scope on first access only.
     */
    private final Lazy viewModel = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            ComponentCallbacks callbacks = BaseViewModelDialog.this;
            Qualifier qualifier = null;
            Function0 parameters = null;
            return ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(RouteNavigator.class), qualifier, parameters);
        }
    });

    /**
     * Delegates to EventObserver.ObserveHelper, with this fragment as the owner of the
     * subscription.
     */
    public <T> void observe(LiveData<T> liveData, Function1<? super T, Unit> observer) {
        Intrinsics.checkNotNullParameter(liveData, "data");
        Intrinsics.checkNotNullParameter(observer, "observer");
        EventObserver.ObserveHelper.observe(this, liveData, observer);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base view setup runs before any subscription is made.
        super.onViewCreated(view, bundle);
        observe(getViewModel().getErrorLiveData(), new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                Intrinsics.checkNotNullExpressionValue(error, "error");
                onError(error);
                return Unit.INSTANCE;
            }
        });
        observe(getViewModel().getTitleLiveData(), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String message) {
                Intrinsics.checkNotNullExpressionValue(message, "message");
                // Shows the message as a toast, leaving the helper's other option at its default.
                FragmentKt.showToast$default(BaseViewModelDialog.this, message, 0, 2, null);
                return Unit.INSTANCE;
            }
        });
        observe(getViewModel().getLoadingLiveData(), new Function1<LoadingState, Unit>() {
            @Override
            public Unit invoke(LoadingState mode) {
                // A null value means loading has ended; any non-null state is passed to the show
                // hook.
                if (mode == null) {
                    onLoadingHidden();
                } else {
                    onLoadingShown(mode);
                }
                return Unit.INSTANCE;
            }
        });
        observe(getViewModel().getRouteLiveData(), new Function1<NavRoute, Unit>() {
            @Override
            public Unit invoke(NavRoute route) {
                Intrinsics.checkNotNullParameter(route, "p1");
                navigate(route);
                return Unit.INSTANCE;
            }
        });
        // A list of routes is handed to navigateAll in one call rather than route by route.
        observe(getViewModel().getRouteStackLiveData(), new Function1<List<NavRoute>, Unit>() {
            @Override
            public Unit invoke(List<NavRoute> routes) {
                Intrinsics.checkNotNullParameter(routes, "p1");
                navigateAll(routes);
                return Unit.INSTANCE;
            }
        });
    }

    private HashMap _$_findViewCache4;

    @Override
    public void clearViewCache() {
        HashMap hashMap = _$_findViewCache4;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared only after the base teardown has finished.
        super.onDestroyView();
        clearViewCache();
    }

}
