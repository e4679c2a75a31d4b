/*
 * Function that PaywallActivity wraps in a Lazy to obtain its PaywallViewModel from Koin's Android
 * view-model support. It binds to the given lifecycle owner and forwards the optional qualifier
 * and parameter supplier, and it runs only when the Lazy is first read.
 */
package com.alratia.screen_paywall;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaywallViewModelLazy extends Lambda implements Function0 {
    final LifecycleOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    /**
     * May be null, as PaywallActivity passes it; it is forwarded unchanged.
     */
    final Function0 parameters;

    public PaywallViewModelLazy(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModel invoke() {
        LifecycleOwner owner = this.owner;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(PaywallViewModel.class), qualifier, function0);
    }
}
