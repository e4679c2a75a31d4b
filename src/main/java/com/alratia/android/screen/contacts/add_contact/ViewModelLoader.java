/*
 * Lazy factory that resolves AddContactViewModel through Koin for a lifecycle owner, passing along
 * a stored qualifier and parameter supplier, either of which may be null. The activity wraps it in
 * LazyKt.lazy, so the lookup runs on first access and the instance is reused afterwards.
 */
package com.alratia.android.screen.contacts.add_contact;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelLoader extends Lambda<ViewModel> implements Function0<ViewModel> {
    final LifecycleOwner $this_viewModel;
    final Function0 $parameters;
    final org.koin.core.qualifier.Qualifier $qualifier;

    public ViewModelLoader(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        LifecycleOwner owner = this.$this_viewModel;
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // Reflection turns the Java class into the KClass that Koin's getViewModel expects.
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddContactViewModel.class), qualifier, parameters);
    }
}
