/*
 * Wraps the two sources the paywall load needs: a workspace-domain reset and an organization fetch
 * by id. PaywallViewModel chains them, running the reset first and fetching once it emits.
 */
package com.alratia.screen_paywall;

import com.alratia.apiairslate.models.entities.organizations.Organization;

import app.api.AlratiaApi;
import app.workspace.WorkspaceDomainHolder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PaywallInteractor {
    private final AlratiaApi apiHelper;
    private final WorkspaceDomainHolder workspaceDomainHolder;

    public PaywallInteractor(AlratiaApi apiHelper, WorkspaceDomainHolder workspaceDomainHolder) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        Intrinsics.checkNotNullParameter(workspaceDomainHolder, "workspaceDomainHolder");
        this.apiHelper = apiHelper;
        this.workspaceDomainHolder = workspaceDomainHolder;
    }

    /**
     * Delegates to resetSubdomain; in loadPlanAccess, each emitted Unit triggers one organization
     * fetch.
     */
    public final io.reactivex.Observable<Unit> observeWorkspaceDomain() {
        return this.workspaceDomainHolder.resetSubdomain();
    }

    public final io.reactivex.Observable<Organization> fetchOrganization(String str) {
        // Rejects a null id before any request is built.
        Intrinsics.checkNotNullParameter(str, "orgId");
        return this.apiHelper.getOrganization(str);
    }
}
