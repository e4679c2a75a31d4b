/*
 * Function that a Lazy calls once to fetch the NotificationHelper from Koin's root scope. It finds
 * Koin through the given component and forwards the optional qualifier and parameters. The
 * download service creates it with itself and nulls, so the helper is resolved only when the first
 * notification is built.
 */
package com.alratia.feature_slate_downloader;

import android.content.ComponentCallbacks;

import app.notification.NotificationHelper;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NotificationHelperProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks owner = this.callbacks;
        Qualifier qualifierValue = this.qualifier;
        Function0 parametersValue = this.parameters;
        // Resolved from the root scope by class alone when qualifier and parameters are null.
        return ComponentCallbackExtKt.getKoin(owner).getRootScope().get(Reflection.getOrCreateKotlinClass(NotificationHelper.class), qualifierValue, parametersValue);
    }

    public NotificationHelperProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
