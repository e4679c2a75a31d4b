/*
 * Kotlin Function0 that resolves AuditTrailViewModel through Koin for the given lifecycle owner,
 * qualifier and parameter supplier. Handing it to LazyKt.lazy defers the lookup until the view
 * model is first needed. The activity passes null for both the qualifier and the parameters, so
 * the default Koin definition is used.
 */
package com.alratia.screen_audit_trail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class AuditTrailViewModelLookup extends Lambda<ViewModel> implements Function0<ViewModel> {
    final LifecycleOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public AuditTrailViewModelLookup(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(AuditTrailViewModel.class), qualifier, parameters);
    }
}
