/*
 * Zero-argument function used as the initializer of a Kotlin Lazy. When invoked, it fetches the
 * RateUsLifecycleObserver binding from the Koin root scope of the stored ComponentCallbacks, using
 * the stored qualifier and parameters.
 */
package com.alratia.android.app;

import android.content.ComponentCallbacks;

import app.rateus.RateUsLifecycleObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EventLoggerProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    @Override
    public final Object invoke() {
        // A plain Lazy runs this at most once. Koin must already be started, and a missing binding
        // fails here rather than when the provider is built.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.callbacks).getRootScope().get(
                Reflection.getOrCreateKotlinClass(RateUsLifecycleObserver.class),
                this.qualifier, this.parameters);
    }

    public EventLoggerProvider(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
