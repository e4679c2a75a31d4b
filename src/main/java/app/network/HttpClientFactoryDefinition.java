/*
 * Koin definition lambda that resolves the NetworkCallCanceller from the given scope and builds an
 * HttpClientFactory with it. The definition parameters are null-checked but unused. Every client
 * the factory later creates is registered with the canceller resolved here.
 */
package app.network;

import app.api.error.NetworkCallCanceller;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HttpClientFactoryDefinition extends Lambda<HttpClientFactory> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, HttpClientFactory> {
    public static final HttpClientFactoryDefinition INSTANCE = new HttpClientFactoryDefinition();

    HttpClientFactoryDefinition() {
        super(2);
    }

    @Override
    public final HttpClientFactory invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Object canceller = scope.get(Reflection.getOrCreateKotlinClass(NetworkCallCanceller.class), null, null);
        return new HttpClientFactory((NetworkCallCanceller) canceller);
    }
}
