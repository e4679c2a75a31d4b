package com.alratia.screen_browse_workspaces;

import app.autogen.AutogenConnector;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

/**
 * Builds a new BrowseWorkspaceViewModel from a BrowseInteractor and an AutogenConnector taken from
 * the receiver.
 */
final class BrowseWorkspaceViewModelDefinition extends l_2<BrowseWorkspaceViewModel> implements p<l.b.c.m.a, l.b.c.j.a, BrowseWorkspaceViewModel> {
    public static final BrowseWorkspaceViewModelDefinition INSTANCE = new BrowseWorkspaceViewModelDefinition();

    BrowseWorkspaceViewModelDefinition() {
        super(2);
    }

    @Override
    public final BrowseWorkspaceViewModel g(l.b.c.m.a receiver, l.b.c.j.a it) {
        k_2.e(receiver, "$receiver");
        k_2.e(it, "it");
        return new BrowseWorkspaceViewModel(
                (BrowseInteractor) receiver.f(a0.b(BrowseInteractor.class), null, null),
                (AutogenConnector) receiver.f(a0.b(AutogenConnector.class), null, null)
        );
    }
}
