/*
 * Resolves a FlowItemsProvider from the Koin root scope of the given component, for use as a
 * Kotlin Lazy initializer. It keeps the qualifier and parameter supplier given at construction and
 * passes both to the root scope's get on each invoke. The surrounding lazy in
 * AbstractSlateListFragment makes that lookup run once.
 */
package com.alratia.feature_slate.base;

import android.content.ComponentCallbacks;

import app.privavio.FlowItemsProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

final class KoinInjectInitializer extends Lambda implements Function0 {
    final Function0 parameters;
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;

    public KoinInjectInitializer(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;

        // Each invoke performs a new lookup, and any caching comes only from the Lazy that wraps
        // this initializer.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(FlowItemsProvider.class), qualifier, function0);
    }
}
