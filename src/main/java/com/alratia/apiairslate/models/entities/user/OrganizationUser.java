/*
 * Models a JSON:API "organization_users" resource: one user's membership in an organization. It
 * holds a status, a previous status and a paid flag, plus links to the organization, the current
 * role, the profile, the available and requested roles, and the user. Two derived reads sit on top
 * of the links: avatar follows user, then profile, to an avatar string, and canManageTeam compares
 * the current role's position with a threshold. The companion exposes the fixed list of statuses
 * other than BLOCKED.
 */
package com.alratia.apiairslate.models.entities.user;

import com.alratia.apiairslate.models.entities.organizations.Organization;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Type("organization_users")
public final class OrganizationUser extends SlateSummary {

    public static final String STATUS_BLOCKED = "BLOCKED";
    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_INVITED = "INVITED";
    public static final String STATUS_APPROVE_REQUIRED = "APPROVE_REQUIRED";
    public static final Companion Companion = new Companion(null);
    /**
     * Filled in the static block below, which runs after the field initializers above in textual
     * order.
     */
    private static final List<String> allStatusesExceptBlocked;
    @Nullable
    @Relationship("organization")
    private Organization organization;
    @Nullable
    @Relationship("role")
    private ParticipantRole participantRole;
    @Nullable
    @Relationship("profile")
    private ParticipantProfile participantProfile;
    @Nullable
    @Relationship("available_roles")
    private List<ParticipantRole> availableRoles;
    @Nullable
    @Relationship("requested_roles")
    private List<RoleRequest> requestedRoles;
    @Nullable
    @JsonProperty("status")
    private String status;
    @Nullable
    @JsonProperty("prev_status")
    private String prev_status;
    @Nullable
    @JsonProperty("paid")
    private Integer isPaid;
    @Nullable
    @Relationship("user")
    private User user;

    public OrganizationUser() {
    }

    /**
     * Builds a membership that carries only an id and a status, so every relationship, prev_status
     * and isPaid stay null.
     */
    public OrganizationUser(@NotNull String id, @NotNull String status){
        this();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(status, "status");
        setId(id);
        this.status = status;
    }

    @NotNull
    public final String avatar() {
        // Any missing link yields "", so callers never get null: a missing user, profile or avatar
        // each returns the empty string.
        User user = this.user;
        if(user != null) {
            Profile profile = user.getProfile();
            if(profile != null) {
                String avatar = profile.getAvatar();
                if(avatar != null) {
                    return avatar;
                }
            }
        }

        return "";
    }

    public final boolean canManageTeam() {
        ParticipantRole role = this.participantRole;
        Integer position;
        // A missing role or a missing position counts as 0.
        int rolePosition = role != null && (position = role.getPosition()) != null?position.intValue():0;
        // A position of 5 or more allows team management, so 5 gives true, 4 gives false and an
        // absent role gives false. The literal 5 has the same value as
        // CAN_MANAGE_TEAM_MIN_POSITION in OrganizationUserKt, but that private constant is not
        // used here, so both must change together.
        return rolePosition >= 5;
    }

    public final List<ParticipantRole> getAvailableRoles() {
        return this.availableRoles;
    }

    @Nullable
    public final Organization getOrganization() {
        return this.organization;
    }

    @Nullable
    public final ParticipantProfile getParticipantProfile() {
        return this.participantProfile;
    }

    @Nullable
    public final ParticipantRole getParticipantRole() {
        return this.participantRole;
    }

    @Nullable
    public final String getPrev_status() {
        return this.prev_status;
    }

    @Nullable
    public final List<RoleRequest> getRequestedRoles() {
        return this.requestedRoles;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    @Nullable
    public final User getUser() {
        return this.user;
    }

    @Nullable
    public final Integer isPaid() {
        return this.isPaid;
    }

    static {
        // Lists the same strings as STATUS_ACTIVE, STATUS_INVITED and STATUS_APPROVE_REQUIRED, in
        // that order, written as literals rather than through the constants. The list is built
        // once, when the class loads.
        allStatusesExceptBlocked = CollectionsKt.listOf(new String[]{"ACTIVE", "INVITED", "APPROVE_REQUIRED"});
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final List<String> getAllStatusesExceptBlocked() {
            return OrganizationUser.allStatusesExceptBlocked;
        }
    }
}
