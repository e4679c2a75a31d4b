/*
 * Lazy-initialiser body that fetches NotificationSetter from Koin through an Android component.
 * AllPrivavioFragment wraps it in a lazy, so the lookup runs once per fragment, on first use.
 */
package com.alratia.screen_privavio_all;

import android.content.ComponentCallbacks;

import com.alratia.feature_notification_setter.NotificationSetter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves NotificationSetter through the given component, using the stored qualifier and
 * parameters. AllPrivavioFragment passes null for both.
 */
public final class NotificationSetterProvider extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final Qualifier qualifier;
    final Function0 parameters;

    public NotificationSetterProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // Resolved from the root scope of the component's Koin instance, not from a scope tied to
        // the fragment. How long the instance lives depends on how NotificationSetter is declared
        // there.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(NotificationSetter.class), this.qualifier, this.parameters);
    }
}
