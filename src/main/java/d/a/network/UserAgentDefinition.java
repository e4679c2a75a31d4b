/*
 * Koin factory that builds the shared UserAgentInterceptor from the AppBuildConfig in the calling
 * scope. The binding is a Single and the interceptor fixes its header string at construction, so
 * the build config values are read once per container.
 */
package d.a.network;

import app.buildinfo.AppBuildConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserAgentDefinition extends Lambda<UserAgentInterceptor> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, UserAgentInterceptor> {
    public static final UserAgentDefinition INSTANCE = new UserAgentDefinition();

    UserAgentDefinition() {
        super(2);
    }

    @Override
    public final UserAgentInterceptor invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new UserAgentInterceptor((AppBuildConfig) receiver.get(Reflection.getOrCreateKotlinClass(AppBuildConfig.class), null, null));
    }
}
