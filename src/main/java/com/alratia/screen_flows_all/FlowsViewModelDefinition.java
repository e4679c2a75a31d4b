/*
 * Koin constructor function for FlowsViewModel. From the resolving scope it fetches a
 * FlowRepository and a SlateRepository and passes both to a new view model.
 */
package com.alratia.screen_flows_all;

import app.flows3.FlowRepository;
import app.privavio.SlateRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class FlowsViewModelDefinition extends Lambda<FlowsViewModel> implements Function2<Scope, org.koin.core.parameter.DefinitionParameters, FlowsViewModel> {
    public static final FlowsViewModelDefinition instance = new FlowsViewModelDefinition();

    FlowsViewModelDefinition() {
        super(2);
    }

    @Override
    public final FlowsViewModel invoke(Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parameters, "it");
        // Each dependency is looked up by class with no qualifier and no parameters, so whatever
        // the scope binds to those types is injected. Resolution fails if either type is missing.
        return new FlowsViewModel((FlowRepository) scope.get(Reflection.getOrCreateKotlinClass(FlowRepository.class), null, null), (SlateRepository) scope.get(Reflection.getOrCreateKotlinClass(SlateRepository.class), null, null));
    }
}
