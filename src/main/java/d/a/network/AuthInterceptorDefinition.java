/*
 * Koin factory for AuthInterceptorProvider. It resolves the AccessTokenRepository from the calling
 * scope and wraps it. NetworkDefinitions registers it as a Single, so the repository is looked up
 * once for the shared provider.
 */
package d.a.network;

import app.accesstoken.AccessTokenRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AuthInterceptorDefinition extends Lambda<AuthInterceptorProvider> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AuthInterceptorProvider> {
    public static final AuthInterceptorDefinition INSTANCE = new AuthInterceptorDefinition();

    AuthInterceptorDefinition() {
        super(2);
    }

    @Override
    public final AuthInterceptorProvider invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AuthInterceptorProvider((AccessTokenRepository) receiver.get(Reflection.getOrCreateKotlinClass(AccessTokenRepository.class), null, null));
    }
}
