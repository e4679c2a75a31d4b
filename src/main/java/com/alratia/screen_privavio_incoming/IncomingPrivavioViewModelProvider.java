package com.alratia.screen_privavio_incoming;

import androidx.lifecycle.a0;
import androidx.lifecycle.n_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves IncomingPrivavioViewModel for owner, with qualifier and parameters passed through
 * unchanged; the fragment passes itself as owner and null for both.
 */
public final
class IncomingPrivavioViewModelProvider extends Lambda implements Function0 {
    final n_2 owner;
    final l.b.c.k.a qualifier;
    final Function0 parameters;

    public IncomingPrivavioViewModelProvider(n_2 owner, l.b.c.k.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final a0 invoke() {
        n_2 viewModelOwner = this.owner;
        return l.b.b.a.d.a.a.b(viewModelOwner, Reflection.getOrCreateKotlinClass(IncomingPrivavioViewModel.class), this.qualifier, this.parameters);
    }
}
