/*
 * Koin definition that returns a fresh RoleChipsProvider on every call and uses neither argument
 * beyond its null check. SendSlateModuleDeclaration registers it as a Factory entry.
 */
package com.alratia.screen_send_slate;

import com.alratia.screen_send_slate.assign_role_fragment.RoleChipsProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AssignRoleSelectionDefinition extends Lambda<RoleChipsProvider> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RoleChipsProvider> {
    public static final AssignRoleSelectionDefinition INSTANCE = new AssignRoleSelectionDefinition();

    AssignRoleSelectionDefinition() {
        super(2);
    }

    @Override
    public final RoleChipsProvider invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        // Both checks throw when handed null, even though the arguments are not used afterwards.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new RoleChipsProvider();
    }
}
