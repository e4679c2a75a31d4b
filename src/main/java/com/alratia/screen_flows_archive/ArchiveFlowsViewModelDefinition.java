/*
 * Koin constructor for ArchiveFlowsViewModel. Given the resolving scope, it fetches the
 * FlowRepository from that scope with no qualifier or parameters and passes it to a new view
 * model. The definition parameters are null-checked but otherwise unused.
 */
package com.alratia.screen_flows_archive;

import app.flows3.FlowRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ArchiveFlowsViewModelDefinition extends Lambda<ArchiveFlowsViewModel> implements Function2<Scope, DefinitionParameters, ArchiveFlowsViewModel> {
    public static final ArchiveFlowsViewModelDefinition instance = new ArchiveFlowsViewModelDefinition();

    ArchiveFlowsViewModelDefinition() {
        super(2);
    }

    @Override
    public final ArchiveFlowsViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ArchiveFlowsViewModel((FlowRepository)receiver.get(Reflection.getOrCreateKotlinClass(FlowRepository.class), null, null));
    }
}
