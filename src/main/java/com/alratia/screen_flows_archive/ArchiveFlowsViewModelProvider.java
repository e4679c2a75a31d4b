/*
 * Deferred lookup of ArchiveFlowsViewModel for a lifecycle owner; the fragment uses it to
 * initialize its lazy view model. The owner, qualifier and parameter supplier are captured at
 * construction and passed to Koin's getViewModel only when invoke runs, so the lookup happens on
 * first access rather than when the fragment is built.
 */
package com.alratia.screen_flows_archive;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ArchiveFlowsViewModelProvider extends Lambda implements Function0 {
    final LifecycleOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public ArchiveFlowsViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        LifecycleOwner owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(ArchiveFlowsViewModel.class), qualifier, parameters);
    }
}
