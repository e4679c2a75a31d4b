/*
 * Resolves a TeamRouteNavigator from the Koin root scope reached through the given
 * ComponentCallbacks, passing on the stored qualifier and parameter supplier. The fragment wraps
 * this in a lazy with itself as the callbacks and with no qualifier or parameters, so the lookup
 * happens once, on first use.
 */
package com.alratia.screen_team_managment.user.user_management;

import android.content.ComponentCallbacks;

import com.alratia.screen_team_managment.user.TeamRouteNavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserServiceLazy extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public UserServiceLazy(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Each invoke performs a fresh root-scope lookup; reuse of the result comes only from the
        // surrounding lazy.
        ComponentCallbacks callbacks = this.callbacks;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(TeamRouteNavigator.class), qualifier,
                parameters);
    }
}
