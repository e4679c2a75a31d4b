/*
 * Zero-argument function that resolves DeepLinkViewModel through Koin's getViewModel, using the
 * stored lifecycle owner, qualifier and parameter supplier. DeepLinkActivity wraps it in a Lazy,
 * so resolution happens on the first getViewModel call.
 */
package com.alratia.deeplinking.screen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelInitializer extends Lambda implements Function0 {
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
        // The owner passed in is the activity itself, so the view model is bound to that
        // activity's lifecycle.
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(DeepLinkViewModel.class), this.qualifier, this.parameters);
    }
}
