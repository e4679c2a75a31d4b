/*
 * Koin definition function that builds a new AssignRoleRepository each time it runs, resolving its
 * AlratiaApi, SendSlateNotifier and UserRepository dependencies from the scope passed in.
 * SendSlateModuleDeclaration registers INSTANCE as a Factory entry.
 */
package com.alratia.screen_send_slate;

import com.alratia.screen_send_slate.assign_role_fragment.AssignRoleRepository;
import com.alratia.screen_send_slate.presentation.SendSlateNotifier;

import app.api.AlratiaApi;
import app.settings.UserRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class AssignRoleCacheDefinition extends Lambda<AssignRoleRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AssignRoleRepository> {
    public static final AssignRoleCacheDefinition INSTANCE = new AssignRoleCacheDefinition();

    AssignRoleCacheDefinition() {
        // Arity 2 matches Function2: the resolving scope and the definition parameters.
        super(2);
    }

    @Override
    public final AssignRoleRepository invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Each dependency is looked up by class with no qualifier and no parameters. AlratiaApi
        // and UserRepository are not declared in SendSlateModule, so another loaded module has to
        // provide them.
        return new AssignRoleRepository( (AlratiaApi) ($receiver.get(Reflection.getOrCreateKotlinClass(AlratiaApi.class), null, null)),
                                        (SendSlateNotifier) ($receiver.get(Reflection.getOrCreateKotlinClass(SendSlateNotifier.class), null, null)),
                                        (UserRepository) ($receiver.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null)));
    }
}
