/*
 * Publishes workspace lists through organizations and routes through postRoute. Both paths go
 * through subscribeWithLoading, which gets a stream and a success callback. selectOrganization
 * runs three steps in order: join, then the push token update inside the interactor, then the
 * autogen connect. Only after the last step emits does it post the main flows route.
 */
package com.alratia.screen_browse_workspaces;

import androidx.lifecycle.MutableLiveData;

import app.account.NavRoute;
import app.analytics3.OrganizationsLocal;
import app.autogen.AutogenConnector;
import app.organization.local.OrganizationLocal;

import com.alratia.core_app.base_view_model.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the workspace list and, once one is picked and joined, opens the main screen.
 */
public final class BrowseWorkspaceViewModel extends BaseViewModel {
    private final BrowseInteractor interactor;
    private final AutogenConnector autogenConnector;
    /**
     * Filled with postValue from stream callbacks, so a value may be set from any thread.
     * Observers get it on the main thread, and if several posts arrive before delivery, only the
     * latest is seen.
     */
    private final MutableLiveData<List<OrganizationLocal>> organizations = new MutableLiveData<>();

    public BrowseWorkspaceViewModel(BrowseInteractor interactor, AutogenConnector autogenConnector) {
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(autogenConnector, "autogenConnector");
        this.interactor = interactor;
        this.autogenConnector = autogenConnector;
    }

    public final MutableLiveData<List<OrganizationLocal>> getOrganizations() {
        return this.organizations;
    }

    public final void loadOrganizations() {
        // Always requests page 1; this class never asks for a later page.
        this.subscribeWithLoading(this.interactor.loadOrganizations(1), new Function1<OrganizationsLocal, Unit>() {
            @Override
            public Unit invoke(OrganizationsLocal result) {
                // Only the org list is published; the rest of OrganizationsLocal is dropped here.
                BrowseWorkspaceViewModel.this.organizations.postValue(result.getOrg());
                return Unit.INSTANCE;
            }
        });
    }

    public final void selectOrganization(OrganizationLocal organization) {
        Intrinsics.checkNotNullParameter(organization, "organization");
        Observable<Unit> selected = this.interactor.selectOrganization(organization).flatMap(new Function<Unit, ObservableSource<? extends Unit>>() {
            @Override
            public ObservableSource<? extends Unit> apply(Unit it) {
                return BrowseWorkspaceViewModel.this.autogenConnector.connect();
            }
        });
        this.subscribeWithLoading(selected, new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit it) {
                // Posted once for each emission of connect, with MainFlowsRoute given true.
                BrowseWorkspaceViewModel.this.postRoute(new NavRoute.MainFlowsRoute(true));
                return Unit.INSTANCE;
            }
        });
    }
}
