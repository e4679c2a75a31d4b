package com.alratia.screen_flows_archive;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n_2;

import i.c0.c.Function0;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

import l.b.c.k.Qualifier;

/**
 * Resolves ArchiveFlowsViewModel for the given owner. The qualifier and parameters are forwarded
 * as given; the fragment passes null for both.
 */
public final class ArchiveFlowsViewModelProvider extends Lambda implements Function0 {
    final n_2 owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public ArchiveFlowsViewModelProvider(n_2 owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        n_2 owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return l.b.b.a.d.a.a.b(owner, Reflection.b(ArchiveFlowsViewModel.class), qualifier, parameters);
    }
}
