/*
 * Lazy-initialiser body that fetches AllPrivavioViewModel from Koin for one lifecycle owner.
 * AllPrivavioFragment wraps it in LazyKt.lazy, so invoke runs at most once per fragment instance.
 */
package com.alratia.screen_privavio_all;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves AllPrivavioViewModel for the given lifecycle owner, using the stored qualifier and
 * parameters. AllPrivavioFragment passes null for both.
 */
public final class AllPrivavioViewModelProvider extends Lambda implements Function0 {
    final LifecycleOwner $this_currentScope;
    final Qualifier qualifier;
    final Function0 parameters;

    public AllPrivavioViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_currentScope = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // The Koin lifecycle-owner extension goes through the owner's ViewModel store, so the
        // definition's factory kind runs only when that store holds no instance yet.
        return LifecycleOwnerExtKt.getViewModel(this.$this_currentScope, Reflection.getOrCreateKotlinClass(AllPrivavioViewModel.class), this.qualifier, this.parameters);
    }
}
