/*
 * A lazy initializer that fetches a NotificationSetter from the Koin instance reached through the
 * given callbacks. The fragment passes itself with no qualifier or parameters.
 */
package com.alratia.screen_privavio_incoming;

import android.content.ComponentCallbacks;

import com.alratia.feature_notification_setter.NotificationSetter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final
class NotificationSetterProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public NotificationSetterProvider(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The lookup uses the root scope, not a scope tied to the callbacks, so the instance's
        // lifetime comes from its Koin declaration rather than the fragment.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(NotificationSetter.class), this.qualifier, this.parameters);
    }
}
