/*
 * Lazy initializer that resolves RateUsViewModel through Koin's getViewModel for the given
 * lifecycle owner, qualifier and parameter supplier. RateUsFragment passes null for both qualifier
 * and parameters, and resolution happens on the first getValue of its lazy.
 */
package com.alratia.screen_rate_us.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RateUsViewModelProvider extends Lambda implements Function0 {
    final LifecycleOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public RateUsViewModelProvider(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(RateUsViewModel.class), this.qualifier, this.parameters);
    }
}
