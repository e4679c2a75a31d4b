/*
 * Holds role type strings, a shared comparator that orders roles by type, and two checks on a
 * single role.
 */
package com.alratia.apiairslate.models.entities.privavio.roles;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class SlateFillRoleKt {
    public static final String ADMIN_ROLE = "admin_role";
    public static final String DEFAULT_ACCESS_NAME = "Default Access";
    public static final String DEFAULT_ACCESS_BAD_NAME = "ffa";
    public static final String DEFAULT_ACCESS_ROLE = "fill_freely_role";
    public static final String CUSTOM_ROLE = "user_custom_role";
    /**
     * compareBy applies the three Boolean keys in turn with false before true, so roles of any
     * other or null type come first, then custom, then fill-freely, and admin last.
     */
    private static final Comparator<SlateFillRole> roleTypeComparator = ComparisonsKt.compareBy(RoleTypeIsAdmin.INSTANCE, RoleTypeIsFillFreely.INSTANCE, RoleTypeIsCustom.INSTANCE);

    public static final Comparator<SlateFillRole> getRoleTypeComparator() {
        return roleTypeComparator;
    }

    public static final boolean isAdmin(SlateFillRole slateFillRole) {
        return Intrinsics.areEqual(slateFillRole != null ? slateFillRole.getRoleType() : null, "admin_role");
    }

    /**
     * Throws NullPointerException on a null role; name "" with role type null counts as empty.
     */
    public static final boolean isEmpty(SlateFillRole slateFillRole) {
        String name = slateFillRole.getName();
        String roleType = slateFillRole.getRoleType();
        if ((name != null && name.length() != 0) || (roleType != null && roleType.length() != 0)) {
            return false;
        }
        return true;
    }
}
