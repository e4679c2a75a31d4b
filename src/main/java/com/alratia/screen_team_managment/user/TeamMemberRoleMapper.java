/*
 * Turns one organization user into a UserAndRoles that holds the user and the role types it can be
 * offered. On every call, the role list given at construction is filtered to drop the
 * WORKSPACE_OWNER code. Each remaining role is then converted using a flag that says whether the
 * user's own role code is PARTNER.
 */
package com.alratia.screen_team_managment.user;

import com.alratia.apiairslate.models.entities.user.ParticipantRole;
import com.alratia.screen_team_managment.model.OrganizationUserLocal;
import com.alratia.screen_team_managment.model.UserAndRoles;

import app.organization.local.ParticipantRoleType;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Pairs a user with the assignable roles, leaving out the workspace owner role
 *
 */
final class TeamMemberRoleMapper<T, R> implements Function<OrganizationUserLocal, UserAndRoles> {
    /**
     * Full role list from the caller. It is filtered again on every apply.
     */
    private final List roles;

    TeamMemberRoleMapper(List list) {
        this.roles = list;
    }

    @Override
    public final UserAndRoles apply(OrganizationUserLocal organizationUserLocal) {
        Intrinsics.checkNotNullParameter(organizationUserLocal, "user");
        ParticipantRole location_role = organizationUserLocal.getParticipantRole();
        String str = location_role == null ? null : location_role.getCode();
        // This is false when the user has no role or the role code is null, because areEqual(null,
        // "PARTNER") is false.
        boolean necessary_role = Intrinsics.areEqual(str, "PARTNER");
        Iterable iterable = roles;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ParticipantRole role = (ParticipantRole) next;
            // Keeps the original order and also keeps roles with a null code. For example, codes
            // [A, WORKSPACE_OWNER, B] leave [A, B].
            if (!(Intrinsics.areEqual(role.getCode(), "WORKSPACE_OWNER"))) {
                arrayList.add(next);
            }
        }
        Iterable<ParticipantRole> roles = arrayList;
        // Sized to the filtered count. An empty filtered list gives an empty role list, not an
        // error.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(roles, 10));

        for (ParticipantRole role : roles) {
            // The same PARTNER flag is passed for every role, so the result depends on the user as
            // well as on each role.
            ParticipantRoleType regular_role = ParticipantRoleType.factory.fromParticipantRole(role, necessary_role);
            collection.add(regular_role);
        }
        return new UserAndRoles(organizationUserLocal, (List) collection);
    }
}
