/*
 * Deferred lookup that resolves the RouteNavigator used by WelcomeFragment's email login button.
 * invoke asks the Koin root scope of the given component for that type, passing the optional
 * qualifier and parameters. Wrapped in LazyKt.lazy, the lookup happens once, on the first click
 * that needs the navigator.
 */
package com.alratia.screen_auth.welcome;

import android.content.ComponentCallbacks;

import com.alratia.screen_auth.RouteNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class WelcomeFragment$$special$$inlined$inject$2 extends Lambda implements Function0 {
    final ComponentCallbacks componentCallbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    /**
     * The fragment supplies itself as the component, with no qualifier and no parameters.
     */
    public WelcomeFragment$$special$$inlined$inject$2(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope()
                .get(Reflection.getOrCreateKotlinClass(RouteNavigator.class), qualifier, parameters);
    }
}
