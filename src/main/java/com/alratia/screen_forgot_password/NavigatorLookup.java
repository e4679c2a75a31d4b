/*
 * Acts as the initializer of the lazy navigator in ForgotPasswordFlowActivity. invoke asks the
 * Koin instance reached from the stored ComponentCallbacks for a ForgotPasswordFragmentNavigator
 * in the root scope, using the stored qualifier and parameters.
 */
package com.alratia.screen_forgot_password;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/* Lazily resolves the fragment navigator from the dependency container. */
public final class NavigatorLookup extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final Function0 $parameters;
    final org.koin.core.qualifier.Qualifier $qualifier;

    /**
     * The activity passes itself with a null qualifier and null parameters, so the unqualified
     * navigator definition is the one that matches.
     */
    public NavigatorLookup(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        // Each call does a fresh lookup, and the Factory definition builds a new navigator. The
        // Lazy wrapper in the activity calls this once and then keeps the result.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(ForgotPasswordFragmentNavigator.class), qualifier, parameters);
    }
}
