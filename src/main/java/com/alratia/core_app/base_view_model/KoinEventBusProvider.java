/*
 * Function0 that looks up FlowEventBus in the given Koin scope, passing the stored qualifier and
 * parameters through unchanged. BaseViewModel wraps it in a Kotlin lazy, so the lookup runs on the
 * first getValue, with a null qualifier and null parameters.
 */
package com.alratia.core_app.base_view_model;

import app.event.FlowEventBus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class KoinEventBusProvider extends Lambda implements Function0 {
    final Scope scope;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public KoinEventBusProvider(Scope scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return scope.get(Reflection.getOrCreateKotlinClass(FlowEventBus.class), $qualifier, $parameters);
    }
}
