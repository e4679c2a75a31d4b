/*
 * Supplies one shared function object that maps a role to Boolean true when its role type equals
 * admin_role, serving as the first sort key in SlateFillRoleKt; a null role throws
 * NullPointerException.
 */
package com.alratia.apiairslate.models.entities.privavio.roles;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RoleTypeIsAdmin extends Lambda<Comparable<?>> implements Function1<SlateFillRole, Comparable<?>> {
    public static final RoleTypeIsAdmin INSTANCE = new RoleTypeIsAdmin();

    RoleTypeIsAdmin() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(SlateFillRole slateFillRole) {
        return Boolean.valueOf(Intrinsics.areEqual(slateFillRole.getRoleType(), "admin_role"));
    }
}
