/*
 * Lazy initializer that fetches a ChangeAccountNavigator from the Koin root scope of the given
 * component; ChangeAccountActivity's viewModel delegate uses it. The activity passes itself with a
 * null qualifier and null parameters, so Koin resolves the unqualified definition with no
 * arguments.
 */
package com.alratia.screen_account.change_account;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelInitializer extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public ViewModelInitializer(ComponentCallbacks p, Qualifier q, Function0 function0) {
        super(0);
        this.callbacks = p;
        this.qualifier = q;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Kotlin's lazy runs this initializer once, on the first access to the value.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(ChangeAccountNavigator.class), this.qualifier, this.parameters);
    }
}
