/*
 * Koin definition function that builds an AccessTokenProvider bound to the resolving scope.
 * ModuleDefinition declares it as a single, so one provider serves every lookup of Labeled.
 */
package app.di.modules;

import app.model.Labeled;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccessTokenProviderFactory extends Lambda<Labeled> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Labeled> {
    @Override
    public final Labeled invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return (Labeled)(new AccessTokenProvider($receiver));
    }

    AccessTokenProviderFactory() {
        // Arity 2 matches the scope and parameters taken by invoke.
        super(2);
    }

    public static final AccessTokenProviderFactory instance = new AccessTokenProviderFactory();
}
