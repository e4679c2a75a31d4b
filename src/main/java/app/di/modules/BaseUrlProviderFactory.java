/*
 * Koin definition function that wraps the resolving scope in a BaseUrlProvider, which
 * ModuleDefinition registers as the single for Nameable.
 */
package app.di.modules;

import app.model.Nameable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BaseUrlProviderFactory extends Lambda<Nameable> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Nameable> {
    @Override
    public final Nameable invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The scope is kept rather than the domain holder, so the lookup is deferred until getName
        // runs.
        return (Nameable)(new BaseUrlProvider($receiver));
    }

    BaseUrlProviderFactory() {
        super(2);
    }

    public static final BaseUrlProviderFactory instance = new BaseUrlProviderFactory();
}
