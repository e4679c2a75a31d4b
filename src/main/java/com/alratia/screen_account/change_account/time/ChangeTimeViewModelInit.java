/*
 * Supplies ChangeTimeViewModel on demand for the fragment's lazy delegate. Each invoke asks Koin's
 * getViewModel for the view model tied to owner, using the given qualifier and parameters, which
 * the fragment passes as null.
 */
package com.alratia.screen_account.change_account.time;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import org.koin.core.qualifier.Qualifier;

public final class ChangeTimeViewModelInit extends Lambda implements Function0 {
    final LifecycleOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public ChangeTimeViewModelInit(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        // Koin looks the view model up by class, so the result is the ChangeTimeViewModel
        // registered for that type.
        return LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(ChangeTimeViewModel.class), this.qualifier, this.parameters);
    }
}
