/*
 * Koin definition that builds a SelectVariableViewModel around an AssignRoleRepository resolved
 * from the calling scope. SendSlateModuleDeclaration registers it as a view model entry.
 */
package com.alratia.screen_send_slate;

import com.alratia.screen_send_slate.assign_role_fragment.AssignRoleRepository;
import com.alratia.screen_send_slate.choose_variable.SelectVariableViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SelectVariableViewModelDefinition extends Lambda<SelectVariableViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SelectVariableViewModel> {
    public static final SelectVariableViewModelDefinition INSTANCE = new SelectVariableViewModelDefinition();

    SelectVariableViewModelDefinition() {
        super(2);
    }

    @Override
    public final SelectVariableViewModel invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // AssignRoleRepository is a Factory entry, so this resolves a new repository, with its own
        // SendSlateNotifier, for every view model created here.
        return new SelectVariableViewModel((AssignRoleRepository) ($receiver.get(Reflection.getOrCreateKotlinClass(AssignRoleRepository.class), null, null)));
    }
}
