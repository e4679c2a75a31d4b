/*
 * Supplies one shared function object that maps a role to Boolean true when its role type equals
 * fill_freely_role, serving as the second sort key in SlateFillRoleKt; a null role throws
 * NullPointerException.
 */
package com.alratia.apiairslate.models.entities.privavio.roles;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RoleTypeIsFillFreely extends Lambda<Comparable<?>> implements Function1<SlateFillRole, Comparable<?>> {
    public static final RoleTypeIsFillFreely INSTANCE = new RoleTypeIsFillFreely();

    RoleTypeIsFillFreely() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(SlateFillRole slateFillRole) {
        return Boolean.valueOf(Intrinsics.areEqual(slateFillRole.getRoleType(), "fill_freely_role"));
    }
}
