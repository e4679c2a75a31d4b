package com.alratia.screen_browse_workspaces;

import app.analytics3.OrganizationSwitcher;

import com.alratia.feature_pn.access.PnTokenManager;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

/**
 * Builds a new BrowseInteractor each time it is invoked, from an OrganizationSwitcher and a
 * PnTokenManager taken from the receiver.
 */
final class BrowseWorkspaceInteractorDefinition extends l_2<BrowseInteractor> implements p<l.b.c.m.a, l.b.c.j.a, BrowseInteractor> {
    public static final BrowseWorkspaceInteractorDefinition INSTANCE = new BrowseWorkspaceInteractorDefinition();

    BrowseWorkspaceInteractorDefinition() {
        super(2);
    }

    @Override
    public final BrowseInteractor g(l.b.c.m.a receiver, l.b.c.j.a it) {
        k_2.e(receiver, "$receiver");
        k_2.e(it, "it");
        return new BrowseInteractor(
                (OrganizationSwitcher) receiver.f(a0.b(OrganizationSwitcher.class), null, null),
                (PnTokenManager) receiver.f(a0.b(PnTokenManager.class), null, null)
        );
    }
}
