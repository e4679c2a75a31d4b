package com.alratia.android.screen.contacts.add_contact;

import androidx.lifecycle.a0;
import androidx.lifecycle.n_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the AddContactViewModel for the given owner, qualifier and parameters. The activity
 * passes null for both qualifier and parameters.
 */
public final class ViewModelLoader extends Lambda implements Function0<a0> {
    final n_2 $this_viewModel;
    final Function0 $parameters;
    final l.b.c.k.a $qualifier;

    public ViewModelLoader(n_2 owner, l.b.c.k.a qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final a0 invoke() {
        n_2 owner = this.$this_viewModel;
        l.b.c.k.a qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return l.b.b.a.d.a.a.b(owner, i.c0.d.a0.b(AddContactViewModel.class), qualifier, parameters);
    }
}
