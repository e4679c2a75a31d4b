/*
 * Kotlin Lazy initializer that fetches PermissionManager from the Koin root scope of the stored
 * ComponentCallbacks, passing on the stored qualifier and parameters.
 */
package com.alratia.android.app;

import android.content.ComponentCallbacks;

import d.a.permission.PermissionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TrackerProvider extends Lambda implements Function0 {
    public TrackerProvider(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Evaluated on the first access to the Lazy. It fails if the container has not started or
        // if the type has no binding.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(PermissionManager.class), this.qualifier, this.parameters);
    }

    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;
}
