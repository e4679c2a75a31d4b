package com.alratia.screen_paywall;

import app.api.AlratiaApi;
import app.workspace.WorkspaceDomainHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new PaywallViewModel with a new PaywallInteractor on every call. AlratiaApi and
 * WorkspaceDomainHolder are looked up from scope by class with no qualifier. Null arguments are
 * rejected.
 */
final class PaywallViewModelDefinition extends Lambda<PaywallViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PaywallViewModel> {
    public static final PaywallViewModelDefinition INSTANCE = new PaywallViewModelDefinition();

    PaywallViewModelDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final PaywallViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new PaywallViewModel(new PaywallInteractor((AlratiaApi) scope.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null), (WorkspaceDomainHolder) scope.get(Reflection.getOrCreateKotlinClass(WorkspaceDomainHolder.class), null, null)));
    }
}
