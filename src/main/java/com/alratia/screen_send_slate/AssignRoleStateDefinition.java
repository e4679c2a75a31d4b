/*
 * Koin definition that returns a fresh DocumentItemsBuilder on every call and uses neither
 * argument beyond its null check. SendSlateModuleDeclaration registers it as a Factory entry.
 */
package com.alratia.screen_send_slate;

import com.alratia.screen_send_slate.assign_role_fragment.DocumentItemsBuilder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AssignRoleStateDefinition extends Lambda<DocumentItemsBuilder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DocumentItemsBuilder> {
    public static final AssignRoleStateDefinition INSTANCE = new AssignRoleStateDefinition();

    AssignRoleStateDefinition() {
        super(2);
    }

    @Override
    public final DocumentItemsBuilder invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        // Both checks throw when handed null, even though the arguments are not used afterwards.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new DocumentItemsBuilder();
    }
}
