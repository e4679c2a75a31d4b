/*
 * Delegates listing to OrganizationSwitcher with an empty ordering. Selecting chains joining a
 * workspace with refreshing the push token on the web, and emits Unit once both have emitted.
 */
package com.alratia.screen_browse_workspaces;

import app.analytics3.OrganizationSwitcher;
import app.analytics3.OrganizationsLocal;
import app.organization.local.OrganizationLocal;
import app.organization.local.WorkspaceOrderingContainer;

import com.alratia.feature_pn.access.PnTokenManager;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the workspaces the user can pick and joins or switches to the picked one.
 */
public final class BrowseInteractor {
    private final OrganizationSwitcher organizationSwitcher;
    private final PnTokenManager pnTokenManager;

    public BrowseInteractor(OrganizationSwitcher organizationSwitcher, PnTokenManager pnTokenManager) {
        Intrinsics.checkNotNullParameter(organizationSwitcher, "organizationSwitcher");
        Intrinsics.checkNotNullParameter(pnTokenManager, "pnTokenManager");
        this.organizationSwitcher = organizationSwitcher;
        this.pnTokenManager = pnTokenManager;
    }

    public final Observable<OrganizationsLocal> loadOrganizations(int page) {
        // WorkspaceOrderingContainer.getEmpty() is passed for every page, so callers cannot choose
        // an ordering here.
        return this.organizationSwitcher.listOrganizations(page, WorkspaceOrderingContainer.getEmpty());
    }

    public final Observable<Unit> selectOrganization(OrganizationLocal organization) {
        Intrinsics.checkNotNullParameter(organization, "organization");
        // flatMap starts the token update after each join emission, and map drops the update's
        // result, so the stream emits one Unit per completed update. An error from either step
        // ends the stream with that error.
        return this.organizationSwitcher.joinOrganization(organization)
                .flatMap(it -> this.pnTokenManager.updateTokenOnWeb())
                .map(it -> Unit.INSTANCE);
    }
}
