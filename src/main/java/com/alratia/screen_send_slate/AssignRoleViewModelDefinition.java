/*
 * Koin definition that constructs an AssignRoleViewModel from five dependencies. SendSlateStore is
 * taken from the scope returned by SendSlateScopeKt.getSendSlateScope. SlateRepository,
 * AssignRoleRepository, RoleChipsProvider and DocumentItemsBuilder come from the calling scope.
 * The last three are Factory entries, so each view model gets its own new instances of them.
 */
package com.alratia.screen_send_slate;

import com.alratia.screen_send_slate.assign_role_fragment.AssignRoleRepository;
import com.alratia.screen_send_slate.assign_role_fragment.AssignRoleViewModel;
import com.alratia.screen_send_slate.assign_role_fragment.DocumentItemsBuilder;
import com.alratia.screen_send_slate.assign_role_fragment.RoleChipsProvider;
import com.alratia.screen_send_slate.presentation.SendSlateScopeKt;
import com.alratia.screen_send_slate.presentation.SendSlateStore;

import app.privavio.SlateRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class AssignRoleViewModelDefinition extends Lambda<AssignRoleViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AssignRoleViewModel> {
    public static final AssignRoleViewModelDefinition INSTANCE = new AssignRoleViewModelDefinition();

    AssignRoleViewModelDefinition() {
        super(2);
    }

    @Override
    public final AssignRoleViewModel invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        // Fails fast with an exception naming the parameter if Koin passes null.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // SendSlateStore is declared only as a Scoped entry inside the SendSlateActivity scope,
        // not at module level. It is therefore fetched through getSendSlateScope instead of
        // $receiver. Argument order must match the AssignRoleViewModel constructor, since every
        // value is cast to its declared type.
        return new AssignRoleViewModel(
        (SendSlateStore) SendSlateScopeKt.getSendSlateScope(($receiver.getKoin())).get(Reflection.getOrCreateKotlinClass(SendSlateStore.class), null, null),
        (SlateRepository) ($receiver.get(Reflection.getOrCreateKotlinClass(SlateRepository.class), null, null)),
        (AssignRoleRepository) ($receiver.get(Reflection.getOrCreateKotlinClass(AssignRoleRepository.class), null, null)),
        (RoleChipsProvider) ($receiver.get(Reflection.getOrCreateKotlinClass(RoleChipsProvider.class), null, null)),
        (DocumentItemsBuilder) ($receiver.get(Reflection.getOrCreateKotlinClass(DocumentItemsBuilder.class), null, null)));
    }
}
