/*
 * Koin definition that returns a new SendSlateStore with no dependencies.
 * SendSlateScopeDefinitions registers it as a Scoped entry of the SendSlateActivity scope, which
 * is the store that the view model definitions fetch through getSendSlateScope.
 */
package com.alratia.screen_send_slate;

import com.alratia.screen_send_slate.presentation.SendSlateStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SendSlateRepositoryDefinition extends Lambda<SendSlateStore> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SendSlateStore> {
    public static final SendSlateRepositoryDefinition INSTANCE = new SendSlateRepositoryDefinition();

    SendSlateRepositoryDefinition() {
        super(2);
    }

    @Override
    public final SendSlateStore invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Because the entry is Scoped, Koin calls this once per scope instance and hands the same
        // store to every later get in that scope.
        return new SendSlateStore();
    }
}
