/*
 * Koin definition that builds a SendReminderViewModel from an AssignRoleRepository and a
 * SendSlateStore. The repository is resolved from the calling scope as a new Factory instance. The
 * store comes from the scope returned by SendSlateScopeKt.getSendSlateScope.
 */
package com.alratia.screen_send_slate;

import com.alratia.screen_send_slate.assign_role_fragment.AssignRoleRepository;
import com.alratia.screen_send_slate.presentation.SendSlateScopeKt;
import com.alratia.screen_send_slate.presentation.SendSlateStore;
import com.alratia.screen_send_slate.reminder.SendReminderViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SendReminderViewModelDefinition extends Lambda<SendReminderViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SendReminderViewModel> {
    public static final SendReminderViewModelDefinition INSTANCE = new SendReminderViewModelDefinition();

    SendReminderViewModelDefinition() {
        super(2);
    }

    @Override
    public final SendReminderViewModel invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The repository comes first and the store second, matching the constructor. The store is
        // taken from the send slate scope because it is not declared at module level.
        return new SendReminderViewModel((AssignRoleRepository) ($receiver.get(Reflection.getOrCreateKotlinClass(AssignRoleRepository.class), null, null)),(SendSlateStore)(SendSlateScopeKt.getSendSlateScope(($receiver.getKoin()))).get(
                Reflection.getOrCreateKotlinClass(SendSlateStore.class), null, null));
    }
}
