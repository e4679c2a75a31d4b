/*
 * Resolves a GroupSource from the Koin root scope when invoked, used as a lazy initializer so
 * resolution waits until first use.
 */
package com.alratia.screen_team_managment;

import android.content.ComponentCallbacks;

import com.alratia.screen_team_managment.groups.GroupSource;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PresenterLazy extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(
                Reflection.getOrCreateKotlinClass(GroupSource.class), qualifier, parameters);
    }

    /**
     * Holds the callbacks object, here the activity itself, so the lookup can run later from the
     * lazy delegate.
     */
    public PresenterLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;
}
