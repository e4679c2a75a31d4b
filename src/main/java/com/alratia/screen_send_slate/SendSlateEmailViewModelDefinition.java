/*
 * Koin definition that builds a SendSlateEmailViewModel whose only dependency is the
 * SendSlateStore held by the scope returned by SendSlateScopeKt.getSendSlateScope.
 * SendSlateModuleDeclaration registers it as a view model entry.
 */
package com.alratia.screen_send_slate;

import com.alratia.screen_send_slate.enter_email.SendSlateEmailViewModel;
import com.alratia.screen_send_slate.presentation.SendSlateScopeKt;
import com.alratia.screen_send_slate.presentation.SendSlateStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SendSlateEmailViewModelDefinition extends Lambda<SendSlateEmailViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SendSlateEmailViewModel> {
    public static final SendSlateEmailViewModelDefinition INSTANCE = new SendSlateEmailViewModelDefinition();

    SendSlateEmailViewModelDefinition() {
        super(2);
    }

    @Override
    public final SendSlateEmailViewModel invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The store is read from the send slate scope, not $receiver, because SendSlateStore is
        // declared only as a Scoped entry there.
        return new SendSlateEmailViewModel((SendSlateStore)(SendSlateScopeKt.getSendSlateScope(($receiver.getKoin()))).get(
                Reflection.getOrCreateKotlinClass(SendSlateStore.class), null, null));
    }
}
