/*
 * Orders roles by their order value, ascending.
 */
package com.alratia.screen_send_slate.assign_role_fragment;

import com.alratia.apiairslate.models.entities.privavio.roles.SlateFillRole;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Compare roles by order field
 */
final class RoleOrderComparator implements Comparator<SlateFillRole> {

    static final RoleOrderComparator INSTANCE = new RoleOrderComparator();

    @Override
    public int compare(SlateFillRole lhs, SlateFillRole rhs) {
        // compareValues treats null as smaller than any value, so a role with a null order would
        // sort first.
        return ComparisonsKt.compareValues(lhs.getOrder(), rhs.getOrder());
    }
}
