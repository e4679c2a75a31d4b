/*
 * Supplies AddGroupAddGroupViewModel from Koin for a given lifecycle owner, with an optional
 * qualifier and optional parameters. The activity wraps it in LazyKt.lazy, so the lookup runs when
 * getViewModel is first called and not when the activity is built.
 */
package com.alratia.screen_team_managment.add_group;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AddGroupViewModelSupplier extends Lambda<ViewModel> implements Function0<ViewModel> {
    final org.koin.core.qualifier.Qualifier $qualifier;
    final LifecycleOwner $this_viewModel;
    final Function0 $parameters;

    public AddGroupViewModelSupplier(LifecycleOwner this_viewModel, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = this_viewModel;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModel invoke() {
        // Resolves by the Kotlin class of AddGroupViewModel and scopes the instance to the stored
        // lifecycle owner.
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this.$this_viewModel, Reflection.getOrCreateKotlinClass(AddGroupViewModel.class), this.$qualifier, this.$parameters);
    }
}
