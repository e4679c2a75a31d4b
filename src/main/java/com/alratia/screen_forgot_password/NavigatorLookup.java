package com.alratia.screen_forgot_password;

import android.content.ComponentCallbacks;

import i.c0.c.Function0;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/* Lazily resolves the fragment navigator from the dependency container. */
public final class NavigatorLookup extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final Function0 $parameters;
    final l.b.c.k.a $qualifier;

    public NavigatorLookup(ComponentCallbacks componentCallbacks, l.b.c.k.a qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    /**
     * Runs once for the owning Lazy. Qualifier and parameters pass through unchanged, and
     * ForgotPasswordFlowActivity gives null for both.
     */
    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        l.b.c.k.a qualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return l.b.a.a.a.a.a(componentCallbacks).e().f(Reflection.b(ForgotPasswordFragmentNavigator.class), qualifier, parameters);
    }
}
