/*
 * Loads the organization for a forbidden workspace and turns it into a PaywallState that is
 * delivered through planState. loadPlanAccess runs the workspace-domain reset, fetches the
 * organization on each reset emission, maps it with the user role, and passes the chain to
 * subscribeWithLoading with a poster that pushes each result to planState.
 */
package com.alratia.screen_paywall;

import com.alratia.apiairslate.models.entities.organizations.Organization;
import com.alratia.core_app.base_view_model.BaseViewModel;

import app.livedata.event.SingleLiveEvent;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PaywallViewModel extends BaseViewModel {
    private final PaywallInteractor interactor;
    private final SingleLiveEvent<PaywallState> planState = new SingleLiveEvent<>();

    public PaywallViewModel(PaywallInteractor paywallInteractor) {
        Intrinsics.checkNotNullParameter(paywallInteractor, "paywallInteractor");
        this.interactor = paywallInteractor;
    }

    public final SingleLiveEvent<PaywallState> getPlanState() {
        return this.planState;
    }

    /**
     * Null ids or roles throw before any request starts; each call builds and subscribes a new
     * chain.
     */
    public final void loadPlanAccess(final String orgId, String userRole) {
        Intrinsics.checkNotNullParameter(orgId, "orgId");
        Intrinsics.checkNotNullParameter(userRole, "userRole");
        // flatMap runs one organization fetch per reset emission, so if the reset never emits,
        // nothing is fetched.
        io.reactivex.Observable map = this.interactor.observeWorkspaceDomain().flatMap(new Function<Unit, ObservableSource<? extends Organization>>() {
            @Override
            public final ObservableSource<? extends Organization> apply(Unit unit) {
                Intrinsics.checkNotNullParameter(unit, "it");
                return PaywallViewModel.getInteractor(PaywallViewModel.this).fetchOrganization(orgId);
            }
        }).map(new PlanStateMapper<>(userRole));
        Intrinsics.checkNotNullExpressionValue(map, "paywallInteractor.clearS\u2026rEmail)\n                }");
        // postValue hands each state to the main thread, so the chain may emit from any thread.
        subscribeWithLoading(map, new PlanStatePoster(this.planState));
    }

    /**
     * Static accessor that the flatMap callback uses to reach the private interactor.
     */
    public static final PaywallInteractor getInteractor(PaywallViewModel paywallViewModel) {
        return paywallViewModel.interactor;
    }
}
