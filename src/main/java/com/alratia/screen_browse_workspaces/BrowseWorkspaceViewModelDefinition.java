/*
 * Builds a BrowseWorkspaceViewModel for Koin. On invoke it takes a BrowseInteractor and an
 * AutogenConnector from the calling scope and passes them to the constructor. The interactor comes
 * from its own factory definition in the same module, so each new view model receives a fresh
 * interactor.
 */
package com.alratia.screen_browse_workspaces;

import app.autogen.AutogenConnector;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BrowseWorkspaceViewModelDefinition extends Lambda<BrowseWorkspaceViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, BrowseWorkspaceViewModel> {
    public static final BrowseWorkspaceViewModelDefinition INSTANCE = new BrowseWorkspaceViewModelDefinition();

    BrowseWorkspaceViewModelDefinition() {
        super(2);
    }

    @Override
    public final BrowseWorkspaceViewModel invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BrowseWorkspaceViewModel(
                (BrowseInteractor) receiver.get(Reflection.getOrCreateKotlinClass(BrowseInteractor.class), null, null),
                (AutogenConnector) receiver.get(Reflection.getOrCreateKotlinClass(AutogenConnector.class), null, null)
        );
    }
}
