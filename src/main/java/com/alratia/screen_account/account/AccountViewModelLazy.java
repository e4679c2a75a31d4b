package com.alratia.screen_account.account;

import androidx.lifecycle.a0;
import androidx.lifecycle.n_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves AccountViewModel for the fragment when the lazy is first read. AccountFragment passes
 * null for the qualifier and the parameters.
 */
public final class AccountViewModelLazy extends Lambda implements Function0 {
    final n_2 fragment;
    final l.b.c.k.a qualifier;
    final Function0 parameters;

    public AccountViewModelLazy(n_2 fragment, l.b.c.k.a qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final a0 invoke() {
        return l.b.b.a.d.a.a.b(this.fragment, Reflection.getOrCreateKotlinClass(AccountViewModel.class),
                this.qualifier, this.parameters);
    }
}
