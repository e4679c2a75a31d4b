/*
 * Koin factory for the AuthHeaderProvider binding. It resolves BaseConfig from the calling scope
 * and passes it to the provider's constructor. Registered as a Single, so one provider built from
 * that config is shared by all lookups.
 */
package d.a.network;

import app.config.BaseConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SessionDefinition extends Lambda<AuthHeaderProvider> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AuthHeaderProvider> {
    public static final SessionDefinition INSTANCE = new SessionDefinition();

    SessionDefinition() {
        super(2);
    }

    @Override
    public final AuthHeaderProvider invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AuthHeaderProvider((BaseConfig) receiver.get(Reflection.getOrCreateKotlinClass(BaseConfig.class), null, null));
    }
}
