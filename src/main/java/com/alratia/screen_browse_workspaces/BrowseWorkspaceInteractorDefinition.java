/*
 * Builds a BrowseInteractor for the Koin container. When Koin invokes this two-argument function,
 * it takes an OrganizationSwitcher and a PnTokenManager from the calling scope and passes them to
 * the constructor. The shared INSTANCE is the function that the module configuration registers
 * under the Factory kind.
 */
package com.alratia.screen_browse_workspaces;

import app.analytics3.OrganizationSwitcher;

import com.alratia.feature_pn.access.PnTokenManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BrowseWorkspaceInteractorDefinition extends Lambda<BrowseInteractor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, BrowseInteractor> {
    public static final BrowseWorkspaceInteractorDefinition INSTANCE = new BrowseWorkspaceInteractorDefinition();

    BrowseWorkspaceInteractorDefinition() {
        // The arity of 2 given to Lambda matches the two parameters of invoke.
        super(2);
    }

    @Override
    public final BrowseInteractor invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The definition parameters are checked for null but are not used.
        Intrinsics.checkNotNullParameter(it, "it");
        return new BrowseInteractor(
                (OrganizationSwitcher) receiver.get(Reflection.getOrCreateKotlinClass(OrganizationSwitcher.class), null, null),
                (PnTokenManager) receiver.get(Reflection.getOrCreateKotlinClass(PnTokenManager.class), null, null)
        );
    }
}
