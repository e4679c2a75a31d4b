package com.alratia.screen_share_public_link;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.n_2;

import i.c0.c.Function0;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/**
 * Lazy factory for this screen's SharePublicLinkViewModel, resolved from the owner. The activity
 * passes null for both qualifier and parameters, so only the class selects the instance.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
    final n_2 owner;
    final l.b.c.k.a qualifier;
    final Function0 parameters;

    public ViewModelInitializer(n_2 owner, l.b.c.k.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        n_2 owner = this.owner;
        l.b.c.k.a qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return l.b.b.a.d.a.a.b(owner, Reflection.getOrCreateKotlinClass(SharePublicLinkViewModel.class), qualifier, parameters);
    }
}
