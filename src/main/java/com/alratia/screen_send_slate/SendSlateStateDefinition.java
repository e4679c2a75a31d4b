/*
 * Koin definition that returns a new SendSlateNotifier with no dependencies.
 * SendSlateModuleDeclaration registers it as a module-level Factory entry, so every resolution
 * gets its own notifier.
 */
package com.alratia.screen_send_slate;

import com.alratia.screen_send_slate.presentation.SendSlateNotifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SendSlateStateDefinition extends Lambda<SendSlateNotifier> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SendSlateNotifier> {
    public static final SendSlateStateDefinition INSTANCE = new SendSlateStateDefinition();

    SendSlateStateDefinition() {
        super(2);
    }

    @Override
    public final SendSlateNotifier invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Each AssignRoleRepository built by AssignRoleCacheDefinition receives one of these fresh
        // notifiers.
        return new SendSlateNotifier();
    }
}
