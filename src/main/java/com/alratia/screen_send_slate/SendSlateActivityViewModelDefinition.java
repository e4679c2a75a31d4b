/*
 * Koin definition that builds the activity's SendSlateActivityViewModel. SlateRepository is
 * resolved from the calling scope, and SendSlateStore from the scope returned by
 * SendSlateScopeKt.getSendSlateScope. SendSlateModuleDeclaration registers it as the first of its
 * view model entries.
 */
package com.alratia.screen_send_slate;

import com.alratia.screen_send_slate.presentation.SendSlateScopeKt;
import com.alratia.screen_send_slate.presentation.SendSlateStore;

import app.privavio.SlateRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SendSlateActivityViewModelDefinition extends Lambda<SendSlateActivityViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SendSlateActivityViewModel> {
    public static final SendSlateActivityViewModelDefinition INSTANCE = new SendSlateActivityViewModelDefinition();

    SendSlateActivityViewModelDefinition() {
        super(2);
    }

    @Override
    public final SendSlateActivityViewModel invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // SlateRepository has no declaration in this module, so it must come from another loaded
        // module. SendSlateStore exists only inside the SendSlateActivity scope.
        return new SendSlateActivityViewModel( (SlateRepository) ($receiver.get(Reflection.getOrCreateKotlinClass(SlateRepository.class), null, null)),
                (SendSlateStore) (SendSlateScopeKt.getSendSlateScope(($receiver.getKoin()))).get(
                        Reflection.getOrCreateKotlinClass(SendSlateStore.class), null, null));
    }
}
