/*
 * Koin definition function that creates a fresh ModeHolder. ModuleDefinition registers it as a
 * single, and the same instance is then reused as the DocumentSource.
 */
package app.di.modules;

import app.review.docs.ModeHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RootStoreFactory extends Lambda<ModeHolder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ModeHolder> {
    @Override
    public final ModeHolder invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ModeHolder();
    }

    RootStoreFactory() {
        // Arity 2 matches the scope and parameters taken by invoke.
        super(2);
    }

    public static final RootStoreFactory instance = new RootStoreFactory();
}
