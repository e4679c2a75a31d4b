/*
 * Deferred lookup of a NotificationSetter from Koin's root scope; the fragment's lazy
 * notificationSetterLazy field uses it. The component is used only to reach the Koin instance. The
 * qualifier and parameter supplier are forwarded to the root scope's get when invoke runs. Because
 * the object is resolved from the root scope, its lifetime follows its root-level definition, not
 * the fragment.
 */
package com.alratia.screen_flows_archive;

import android.content.ComponentCallbacks;

import com.alratia.feature_notification_setter.NotificationSetter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class NotificationSetterProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public NotificationSetterProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(NotificationSetter.class), qualifier, parameters);
    }
}
