package com.alratia.screen_flows_archive;

import app.flows3.FlowRepository;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

import l.b.c.j.DefinitionParameters;
import l.b.c.m.Scope;

/**
 * Builds the view model with a FlowRepository taken from the resolving scope. The definition
 * parameters are not used.
 */
final class ArchiveFlowsViewModelDefinition extends Lambda<ArchiveFlowsViewModel> implements Function2<Scope, DefinitionParameters, ArchiveFlowsViewModel> {
    public static final ArchiveFlowsViewModelDefinition instance = new ArchiveFlowsViewModelDefinition();

    ArchiveFlowsViewModelDefinition() {
        super(2);
    }

    @Override
    public final ArchiveFlowsViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        Intrinsics.e(receiver, "$receiver");
        Intrinsics.e(parameters, "it");
        return new ArchiveFlowsViewModel((FlowRepository)receiver.f(Reflection.b(FlowRepository.class), null, null));
    }
}
