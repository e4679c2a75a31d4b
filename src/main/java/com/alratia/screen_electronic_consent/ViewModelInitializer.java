/*
 * Deferred view-model lookup used by the activity's lazy field. invoke asks Koin's lifecycle-owner
 * extension for ElectronicConsentViewModel tied to the stored owner, passing on the stored
 * qualifier and parameter supplier, either of which may be null.
 */
package com.alratia.screen_electronic_consent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelInitializer extends Lambda implements Function0 {
    /**
     * Reached only when invoke runs, which lets the lazy field wait until the owner can supply a
     * ViewModel store.
     */
    final LifecycleOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public ViewModelInitializer(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        LifecycleOwner lifecycleOwner = this.owner;
        Qualifier viewModelQualifier = this.qualifier;
        Function0 viewModelParameters = this.parameters;
        // The requested class is fixed to ElectronicConsentViewModel whatever owner is passed in.
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner, Reflection.getOrCreateKotlinClass(ElectronicConsentViewModel.class), viewModelQualifier, viewModelParameters);
    }
}
