/*
 * Activity for view models that publish typed routes. After ViewModelActivity has wired its own
 * streams in onCreate, it observes getRouteLiveData2. Each route travels from the observer through
 * dispatchRoute and handleNavigation to the handler from getRouteHandler, which renders it on the
 * support fragment manager.
 */
package app.ui.base;

import android.os.Bundle;

import app.account.Described;
import app.ui.fragment.ModeRenderer;

import com.alratia.core_app.base_view_model.BaseNavViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class NavigationActivity<R extends Described, VM extends BaseNavViewModel<R>> extends ViewModelActivity<VM> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Function reference to handleNavigation: the name and signature strings are reference
        // metadata only, and invoke goes through dispatchRoute with the bound receiver.
        class NavigationReference extends FunctionReferenceImpl implements Function1 {
            NavigationReference(NavigationActivity navigationActivity) {
                super(1, navigationActivity, NavigationActivity.class,
                        "handleNavigation",
                        "handleNavigation(Lcom/alratia/globalrouter/Route;)V",
                        0);
            }

            @Override
            public Object invoke(Object p1) {
                accept((R) p1);
                return Unit.INSTANCE;
            }

            public final void accept(R r) {
                Intrinsics.checkNotNullParameter(r, "p1");
                dispatchRoute((NavigationActivity) receiver, r);
            }
        }

        observeData(((BaseNavViewModel) getViewModel()).getRouteLiveData2(), new NavigationReference(this));
    }

    /**
     * Called for every route rather than cached, so it must return a usable handler whenever a
     * route arrives.
     */
    public abstract ModeRenderer<R> getRouteHandler();

    public static final void dispatchRoute(NavigationActivity navigationActivity, Described described) {
        navigationActivity.handleNavigation(described);
    }

    private final void handleNavigation(R route) {
        getRouteHandler().render(route, getSupportFragmentManager());
    }
}
