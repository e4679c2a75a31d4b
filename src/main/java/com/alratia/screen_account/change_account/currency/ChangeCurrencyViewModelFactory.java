package com.alratia.screen_account.change_account.currency;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy factory for ChangeCurrencyViewModel. invoke runs once through viewModelLazy and passes the
 * owner, qualifier and parameters through unchanged, along with the view model class.
 */
public final class ChangeCurrencyViewModelFactory extends Lambda implements Function0 {
    final n_2 $this_viewModel;
    final Function0 $parameters;
    final l.b.c.k.a $qualifier;

    public ChangeCurrencyViewModelFactory(n_2 owner, l.b.c.k.a qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        n_2 owner = this.$this_viewModel;
        l.b.c.k.a qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return l.b.b.a.d.a.a.b(owner, Reflection.getOrCreateKotlinClass(ChangeCurrencyViewModel.class), qualifier, parameters);
    }
}
