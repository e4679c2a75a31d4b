/*
 * Builds the role list used for role models from the API response: roles sorted by order, with one
 * fill_freely_role role placed last.
 */
package com.alratia.screen_send_slate.assign_role_fragment;

import com.alratia.apiairslate.models.entities.privavio.roles.SlateFillRole;
import com.alratia.apiairslate.models.entities.privavio.roles.SlateRoles;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Sort roles by order and move the fill_freely_role type to the end
 */
final class SortedFillRolesMapper implements Function<SlateRoles, List<SlateFillRole>> {

    static final SortedFillRolesMapper INSTANCE = new SortedFillRolesMapper();

    @Override
    public List<SlateFillRole> apply(SlateRoles slateRoles) {
        // A copy, so the removal and sort never touch the response's own list.
        List<SlateFillRole> ordered = new ArrayList<>(slateRoles.component1());
        SlateFillRole fillFreely = null;
        Iterator<SlateFillRole> iterator = ordered.iterator();
        // Only the first fill_freely_role role is lifted out; any further roles of that type stay
        // and are sorted with the rest.
        while (iterator.hasNext()) {
            SlateFillRole role = iterator.next();
            if (FillFreelyRoleFilter.FILL_FREELY_ROLE_TYPE.equals(role.getRoleType())) {
                iterator.remove();
                fillFreely = role;
                break;
            }
        }
        if (ordered.size() > 1) {
            // Collections.sort is stable, so roles with equal order keep their response order.
            // Example: A(order 2), F(fill_freely), B(order 1) becomes B, A, F.
            Collections.sort(ordered, RoleOrderComparator.INSTANCE);
        }
        if (fillFreely != null) {
            ordered.add(fillFreely);
        }
        return ordered;
    }
}
