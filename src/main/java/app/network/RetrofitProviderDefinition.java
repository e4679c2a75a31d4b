/*
 * Koin definition lambda that returns a new, stateless RetrofitProvider. It needs nothing from the
 * scope, and because it is registered as a single, the one instance is reused across lookups.
 */
package app.network;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RetrofitProviderDefinition extends Lambda<RetrofitProvider> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RetrofitProvider> {
    public static final RetrofitProviderDefinition INSTANCE = new RetrofitProviderDefinition();

    RetrofitProviderDefinition() {
        super(2);
    }

    @Override
    public final RetrofitProvider invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new RetrofitProvider();
    }
}
