/*
 * Resolves the TeamManagementViewModel for a lifecycle owner through Koin when invoked. It serves
 * as the activity's lazy view model initializer.
 */
package com.alratia.screen_team_managment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelLazy extends Lambda
        implements Function0 {
    @Override
    public final ViewModel invoke() {
        LifecycleOwner owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return LifecycleOwnerExtKt.getViewModel(owner,
                Reflection.getOrCreateKotlinClass(TeamManagementViewModel.class), qualifier, parameters);
    }

    /**
     * Keeps the owner so resolution can be deferred until the lazy delegate first asks for it.
     */
    public ViewModelLazy(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    final LifecycleOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;
}
