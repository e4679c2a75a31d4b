/*
 * Joins an organization id and a participant role list from a zip into one Kotlin Pair, so the
 * next step receives both as a single value.
 */
package com.alratia.screen_team_managment.user;

import com.alratia.apiairslate.models.entities.user.ParticipantRole;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import io.reactivex.functions.BiFunction;

import java.util.List;

/**
 * Pairs the organization id with the list of participant roles
 *
 */

final class OrgRolesPairCreator<T1, T2, R> implements BiFunction {
    public static final OrgRolesPairCreator instance = new OrgRolesPairCreator();

    @Override
    public Object apply(Object orgId, Object roles) {
        // This is the raw BiFunction entry point. It casts its arguments and forwards them to the
        // typed method, so wrong argument types fail with a ClassCastException.
        return createOrgRolesPair((String) orgId, (List<ParticipantRole>) roles);
    }

    public final Pair<String, List<ParticipantRole>> createOrgRolesPair(String orgId, List<ParticipantRole> roles) {
        // A null for either argument throws before any pair is built.
        Intrinsics.checkNotNullParameter(orgId, "orgId");
        Intrinsics.checkNotNullParameter(roles, "roles");
        return new Pair<>(orgId, roles);
    }
}
