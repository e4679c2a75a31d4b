package com.alratia.screen_paywall;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the view model on first use of the Lazy in PaywallActivity. Owner, qualifier and
 * parameters are passed through unchanged. The activity passes null for both of the last two.
 */
public final class PaywallViewModelLazy extends Lambda implements Function0 {
    final n_2 owner;
    final l.b.c.k.a qualifier;
    final Function0 parameters;

    public PaywallViewModelLazy(n_2 owner, l.b.c.k.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModel invoke() {
        n_2 owner = this.owner;
        l.b.c.k.a qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        return l.b.b.a.d.a.a.b(owner, Reflection.getOrCreateKotlinClass(PaywallViewModel.class), qualifier, function0);
    }
}
