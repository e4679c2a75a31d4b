/*
 * Koin factory for OrganizationHeaderInterceptor. It resolves an ErrorCodeProvider from the
 * calling scope as the subdomain source. Because the kind is Factory, it runs on every lookup, and
 * each result gets the provider present in that scope.
 */
package d.a.network;

import app.api.error.ErrorCodeProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OrganizationDefinition extends Lambda<OrganizationHeaderInterceptor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, OrganizationHeaderInterceptor> {
    public static final OrganizationDefinition INSTANCE = new OrganizationDefinition();

    OrganizationDefinition() {
        super(2);
    }

    @Override
    public final OrganizationHeaderInterceptor invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new OrganizationHeaderInterceptor((ErrorCodeProvider) receiver.get(Reflection.getOrCreateKotlinClass(ErrorCodeProvider.class), null, null));
    }
}
