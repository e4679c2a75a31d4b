/*
 * Koin factory lambda that builds a new SplashViewModel each time the definition is resolved,
 * taking its PagedSource dependency from the resolving scope.
 */
package com.alratia.screen_splash;

import app.account.PagedSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class SplashModule$Definition$Factory extends Lambda<SplashViewModel> implements Function2<Scope, DefinitionParameters, SplashViewModel> {
    public static final SplashModule$Definition$Factory INSTANCE = new SplashModule$Definition$Factory();

    SplashModule$Definition$Factory() {
        // Arity 2 matches the Function2 invoke, which takes the scope and the definition
        // parameters.
        super(2);
    }

    @Override
    public final SplashViewModel invoke(final Scope scope, final DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // PagedSource is resolved from the scope by class with no qualifier, so a loaded module
        // must declare it or this call fails.
        return new SplashViewModel((PagedSource) scope.get(Reflection.getOrCreateKotlinClass(PagedSource.class), null, null));
    }
}
