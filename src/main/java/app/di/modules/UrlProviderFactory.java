/*
 * Koin definition function that wraps the resolving scope in a UrlProvider, which ModuleDefinition
 * registers as the single for Described.
 */
package app.di.modules;

import app.model.Described;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UrlProviderFactory extends Lambda<Described> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, Described> {
    @Override
    public final Described invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the scope is captured. The domain holder and config are fetched later, inside each
        // getter.
        return (Described)(new UrlProvider($receiver));
    }

    UrlProviderFactory() {
        super(2);
    }

    public static final UrlProviderFactory instance = new UrlProviderFactory();
}
