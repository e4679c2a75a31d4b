/*
 * Supplies the activity's view model on demand. When invoked, it asks Koin for a
 * SelectVariableViewModel for the given lifecycle owner, using the stored qualifier and parameter
 * supplier, both of which may be null.
 */
package com.alratia.screen_send_slate.choose_variable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Lambda;

public final class ViewModelInitializer extends Lambda implements kotlin.jvm.functions.Function0
{
    final LifecycleOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;
    
    public ViewModelInitializer(final LifecycleOwner owner, final org.koin.core.qualifier.Qualifier qualifier, final kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
    
    @Override
    public final ViewModel invoke() {
        // The activity wraps this in a Kotlin lazy, so the lookup runs at most once per activity
        // instance.
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this.owner, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SelectVariableViewModel.class), this.qualifier, this.parameters);
    }
}
