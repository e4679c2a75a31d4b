/*
 * Hosts the send-slate flow. On first creation it asks the view model to load a slate from the
 * flow id and recipient intent extras. Each time the view model's slate event fires, it has the
 * router render the assign-role route into the fragment manager. Back presses go to the router
 * before the activity, and the send-slate Koin scope that supplies the router is closed once the
 * activity finishes.
 */
package com.alratia.screen_send_slate;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.ui.base.ViewModelActivity;

import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.screen_send_slate.presentation.SendSlateRoute;
import com.alratia.screen_send_slate.presentation.SendSlateRouter;
import com.alratia.screen_send_slate.presentation.SendSlateScopeKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SendSlateActivity extends ViewModelActivity<SendSlateActivityViewModel> {

    private final int layoutId = ActivityLayouts.sendSlate;
    /**
     * Resolved through Koin for this activity on first use, which is the first getViewModel call
     * in onCreate.
     */
    private final Lazy viewModel = LazyKt.lazy(new Function0<SendSlateActivityViewModel>() {
        @Override
        public final SendSlateActivityViewModel invoke() {
            return (SendSlateActivityViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(SendSlateActivity.this, Reflection.getOrCreateKotlinClass(SendSlateActivityViewModel.class), null, null);
        }
    });
    private final Lazy navigator;
    /**
     * Unlike the fragment base, no "" fallback: a missing extra gives null, which fails
     * loadSlate's not-null check on flowId.
     */
    private final Lazy flowId = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            return getIntent().getStringExtra("jkdsks");
        }
    });
    /**
     * May be null; a null or blank recipient makes the view model create a slate instead of
     * fetching one.
     */
    private final Lazy recipient = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            return getIntent().getStringExtra("koml");
        }
    });

    {
        // The scope is fetched at construction; onDestroy closes this same send-slate scope when
        // the activity finishes.
        final org.koin.core.scope.Scope scope = SendSlateScopeKt.getSendSlateScope(org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this));
        navigator = LazyKt.lazy(new Function0<SendSlateRouter>() {
            @Override
            public final SendSlateRouter invoke() {
                return (SendSlateRouter) scope.get(Reflection.getOrCreateKotlinClass(SendSlateRouter.class), null, null);
            }
        });
    }

    private final String getFlowId() {
        return (String) flowId.getValue();
    }

    private final SendSlateRouter getNavigator() {
        return (SendSlateRouter) navigator.getValue();
    }

    private final String getRecipient() {
        return (String) recipient.getValue();
    }

    @Override
    protected SendSlateActivityViewModel getViewModel() {
        return (SendSlateActivityViewModel) viewModel.getValue();
    }

    @Override
    public void onBackPressed() {
        SendSlateRouter router = getNavigator();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        // Let the router go back inside the flow first; leave the activity only when it cannot.
        if (!router.popRoute(fragmentManager)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only the first create requests the slate; a recreated activity keeps the view model's result.
        if (bundle == null) {
            getViewModel().loadSlate(getFlowId(), getRecipient());
        }
        // The observer is registered on every create, including recreation, while loading runs
        // only on the first.
        observeData(getViewModel().getSlateResult(), new Function1<Slate, Unit>() {
            @Override
            public Unit invoke(Slate slate) {
                onSlateLoaded(slate);
                return Unit.INSTANCE;
            }

            // The argument is ignored: the view model stores the slate in SendSlateStore before
            // posting the event, so only the route change happens here.
            public final void onSlateLoaded(Slate slate) {
                getNavigator().render(SendSlateRoute.AssignRoleRoute.INSTANCE, getSupportFragmentManager());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The send-slate scope lives only as long as this activity.
        if (isFinishing()) {
            // Closing only when finishing keeps the scope's instances, such as the router, alive
            // across configuration-change recreation.
            SendSlateScopeKt.getSendSlateScope(org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this)).close();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}
