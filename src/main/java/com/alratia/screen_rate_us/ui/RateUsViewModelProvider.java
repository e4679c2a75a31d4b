package com.alratia.screen_rate_us.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n_2;

import i.c0.c.Function0;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/**
 * Resolves RateUsViewModel for the owner with an optional qualifier and parameters; the fragment
 * passes null for both.
 */
public final class RateUsViewModelProvider extends Lambda implements Function0 {
    final n_2 owner;
    final l.b.c.k.a qualifier;
    final Function0 parameters;

    public RateUsViewModelProvider(n_2 owner, l.b.c.k.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return l.b.b.a.d.a.a.b(this.owner, Reflection.getOrCreateKotlinClass(RateUsViewModel.class), this.qualifier, this.parameters);
    }
}
