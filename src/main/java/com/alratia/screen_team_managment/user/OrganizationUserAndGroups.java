/*
 * Immutable pairing of an organization user with a list of tags. Equality is by value over both
 * parts, and component accessors allow destructuring.
 */
package com.alratia.screen_team_managment.user;

import com.alratia.apiairslate.models.entities.tags.UserTag;
import com.alratia.screen_team_managment.model.OrganizationUserLocal;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrganizationUserAndGroups {
    private final OrganizationUserLocal user;
    private final List<UserTag> groups;

    /**
     * Both arguments must be non-null. The list reference is stored as given, so later changes the
     * caller makes to it show up here and in equals and hashCode.
     */
    public OrganizationUserAndGroups(OrganizationUserLocal organizationUserLocal, List<UserTag> list) {
        Intrinsics.checkParameterIsNotNull(organizationUserLocal, "user");
        Intrinsics.checkParameterIsNotNull(list, "groups");
        this.user = organizationUserLocal;
        this.groups = list;
    }

    public final OrganizationUserLocal component1() {
        return user;
    }

    public final List<UserTag> component2() {
        return this.groups;
    }

    public final List<UserTag> getGroups() {
        return this.groups;
    }

    public final OrganizationUserLocal getUser() {
        return user;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof OrganizationUserAndGroups) {
            OrganizationUserAndGroups organizationUserAndGroups = (OrganizationUserAndGroups) o;
            // Equal only when both user and tag list are equal by equals; list equality compares
            // elements in order.
            if (Intrinsics.areEqual(user, organizationUserAndGroups.user) && Intrinsics.areEqual(groups, organizationUserAndGroups.groups)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        OrganizationUserLocal organizationUserLocal = user;
        int i = 0;
        // The null branches are never taken because the constructor rejects null. For example, a
        // user hash of 3 and a list hash of 5 give 3 * 31 + 5 = 98.
        int intValue = (organizationUserLocal != null ? organizationUserLocal.hashCode() : 0) * 31;
        List<UserTag> list = groups;
        if (list != null) {
            i = list.hashCode();
        }
        return intValue + i;
    }

    @Override
    public String toString() {
        return "OrganizationUserAndGroups(user=" + user + ", groups=" + groups + ")";
    }
}
