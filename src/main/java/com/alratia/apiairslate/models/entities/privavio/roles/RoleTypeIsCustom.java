/*
 * Supplies one shared function object that maps a role to Boolean true when its role type equals
 * user_custom_role, serving as the third sort key in SlateFillRoleKt; a null role throws
 * NullPointerException.
 */
package com.alratia.apiairslate.models.entities.privavio.roles;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RoleTypeIsCustom extends Lambda<Comparable<?>> implements Function1<SlateFillRole, Comparable<?>> {
    public static final RoleTypeIsCustom INSTANCE = new RoleTypeIsCustom();

    RoleTypeIsCustom() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(SlateFillRole slateFillRole) {
        return Boolean.valueOf(Intrinsics.areEqual(slateFillRole.getRoleType(), "user_custom_role"));
    }
}
