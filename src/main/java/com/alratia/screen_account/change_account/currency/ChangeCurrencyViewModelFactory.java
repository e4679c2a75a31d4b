/*
 * Lazy initializer that asks Koin for a ChangeCurrencyViewModel tied to the given lifecycle owner,
 * using an optional qualifier and parameters.
 */
package com.alratia.screen_account.change_account.currency;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChangeCurrencyViewModelFactory extends Lambda implements Function0 {
    final LifecycleOwner $this_viewModel;
    final Function0 $parameters;
    final org.koin.core.qualifier.Qualifier $qualifier;

    public ChangeCurrencyViewModelFactory(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        LifecycleOwner owner = this.$this_viewModel;
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(ChangeCurrencyViewModel.class), qualifier, parameters);
    }
}
