/*
 * Drops every role of type fill_freely_role from a role list, returning a new list in the original
 * order.
 */
package com.alratia.screen_send_slate.assign_role_fragment;

import com.alratia.apiairslate.models.entities.privavio.roles.SlateFillRole;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Remove fill_freely_role type
 */
final class FillFreelyRoleFilter implements Function<List<SlateFillRole>, List<SlateFillRole>> {

    /**
     * Also used by SortedFillRolesMapper to find the role it moves to the end.
     */
    static final String FILL_FREELY_ROLE_TYPE = "fill_freely_role";

    static final FillFreelyRoleFilter INSTANCE = new FillFreelyRoleFilter();

    @Override
    public List<SlateFillRole> apply(List<SlateFillRole> list) {
        List<SlateFillRole> result = new ArrayList<>();
        for (SlateFillRole role : list) {
            // Comparing from the constant side keeps roles with a null type instead of failing on
            // them.
            if (!FILL_FREELY_ROLE_TYPE.equals(role.getRoleType())) {
                result.add(role);
            }
        }
        return result;
    }
}
