/*
 * Deferred factory for WelcomeFragment's view model. invoke calls Koin's getViewModel for a
 * WelcomeViewModel tied to the given lifecycle owner, passing the optional qualifier and
 * parameters. Inside LazyKt.lazy it runs once, on the first getViewModel call, and the instance
 * comes from the owner's view model store.
 */
package com.alratia.screen_auth.welcome;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class WelcomeFragment$$special$$inlined$viewModel$1 extends Lambda implements Function0 {
    final LifecycleOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    /**
     * WelcomeFragment passes itself as the owner and null for both the qualifier and the
     * parameters.
     */
    public WelcomeFragment$$special$$inlined$viewModel$1(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(WelcomeViewModel.class), qualifier, parameters);
    }
}
