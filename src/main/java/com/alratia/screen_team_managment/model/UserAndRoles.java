/*
 * Pairs an organization member with a list of role types as an immutable value, compared and
 * hashed by both parts.
 */
package com.alratia.screen_team_managment.model;

import app.organization.local.ParticipantRoleType;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UserAndRoles {
    private final OrganizationUserLocal organizationUser;
    private final List<ParticipantRoleType> roles;

    /**
     * The list reference is stored as is after an unchecked cast, so later changes to the caller's
     * list show through getRole. Either argument may be null.
     */
    public UserAndRoles(OrganizationUserLocal organizationUser, List<? extends ParticipantRoleType> role) {
        this.organizationUser = organizationUser;
        this.roles = (List<ParticipantRoleType>) role;
    }

    /**
     * component1 and getUser return the same member, so either can be used when unpacking the
     * pair.
     */
    public final OrganizationUserLocal component1() {
        return this.organizationUser;
    }

    public final List<ParticipantRoleType> getRole() {
        return this.roles;
    }

    public final OrganizationUserLocal getUser() {
        return this.organizationUser;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserAndRoles) {
                UserAndRoles that = (UserAndRoles) other;
                if (Intrinsics.areEqual(this.organizationUser, that.organizationUser) && Intrinsics.areEqual(this.roles, that.roles)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        OrganizationUserLocal organizationUser = this.organizationUser;
        // Combines the member hash and the list hash with a factor of 31, counting null as 0,
        // consistent with equals.
        int result = (organizationUser != null ? organizationUser.hashCode() : 0) * 31;
        List<ParticipantRoleType> roles = this.roles;
        return result + (roles != null ? roles.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UserAndRoles(organizationUser=" + this.organizationUser + ", role=" + this.roles + ")";
    }
}
