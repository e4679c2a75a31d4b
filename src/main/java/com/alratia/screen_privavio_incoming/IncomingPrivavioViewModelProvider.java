/*
 * A lazy initializer for the fragment's viewModel field that asks Koin for
 * IncomingPrivavioViewModel on first access.
 */
package com.alratia.screen_privavio_incoming;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves IncomingPrivavioViewModel for owner, with qualifier and parameters passed through
 * unchanged; the fragment passes itself as owner and null for both.
 */
public final
class IncomingPrivavioViewModelProvider extends Lambda implements Function0 {
    final LifecycleOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public IncomingPrivavioViewModelProvider(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        LifecycleOwner viewModelOwner = this.owner;
        // Koin stores the model in the owner's ViewModelStore, so later requests for the same
        // owner return the same instance, which survives configuration changes.
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(viewModelOwner, Reflection.getOrCreateKotlinClass(IncomingPrivavioViewModel.class), this.qualifier, this.parameters);
    }
}
