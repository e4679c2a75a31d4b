/*
 * Converts an Organization into a PaywallState, allowing billing management only for the
 * SUPERVISOR and WORKSPACE_OWNER roles and taking the owner's email.
 */
package com.alratia.screen_paywall;

import com.alratia.apiairslate.models.entities.organizations.Organization;
import com.alratia.apiairslate.models.entities.user.User;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class PlanStateMapper<T, R> implements Function<Organization, PaywallState> {
    final String userRole;

    PlanStateMapper(String str) {
        this.userRole = str;
    }

    @Override
    public final PaywallState apply(Organization organization) {
        Intrinsics.checkNotNullParameter(organization, "organization");
        User owner = organization.getOwner();
        String email;
        // A missing owner or missing email becomes an empty string, because PaywallState rejects
        // null.
        if (owner == null || (email = owner.getEmail()) == null) {
            email = "";
        }
        // Exact, case-sensitive match: role WORKSPACE_OWNER gives true, while MEMBER or a null
        // role gives false.
        return new PaywallState(Intrinsics.areEqual(userRole, "SUPERVISOR") || Intrinsics.areEqual(userRole, "WORKSPACE_OWNER"), email);
    }
}
