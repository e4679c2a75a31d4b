/*
 * Zero-argument function that resolves an InAppUpdateHelper from the stored Koin scope, using the
 * stored qualifier and parameter supplier. UpdateDownloadedReceiver wraps it in a Lazy for its
 * helper.
 */
package com.alratia.core_app.in_app_updates;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class UpdateManagerInitializer extends Lambda implements Function0 {
    final Scope scope;
    final Qualifier qualifier;
    final Function0 parameters;

    public UpdateManagerInitializer(Scope scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Each invoke performs a new scope lookup; any caching comes from the Lazy that wraps this
        // function.
        return this.scope.get(Reflection.getOrCreateKotlinClass(InAppUpdateHelper.class), this.qualifier, this.parameters);
    }
}
