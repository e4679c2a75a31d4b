/*
 * Koin definition that returns a new SendSlateRouter with no dependencies.
 * SendSlateScopeDefinitions registers it as a Scoped entry of the SendSlateActivity scope.
 */
package com.alratia.screen_send_slate;

import com.alratia.screen_send_slate.presentation.SendSlateRouter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SendSlateSettingsDefinition extends Lambda<SendSlateRouter> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SendSlateRouter> {
    public static final SendSlateSettingsDefinition INSTANCE = new SendSlateSettingsDefinition();

    SendSlateSettingsDefinition() {
        super(2);
    }

    @Override
    public final SendSlateRouter invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // As a Scoped entry, this runs once per scope instance, and later lookups in that scope
        // reuse the router.
        return new SendSlateRouter();
    }
}
