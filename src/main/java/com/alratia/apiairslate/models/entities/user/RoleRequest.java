/*
 * Models a JSON:API "role_requests" resource: a request for a participant role, with a state
 * string and links to the requesting organization user and the requested role. The companion
 * factories build the two decision objects. Each one carries only an id and a fixed state of
 * "APPROVED" or "REJECTED", and leaves both relationships null.
 */
package com.alratia.apiairslate.models.entities.user;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Type("role_requests")
public final class RoleRequest extends SlateSummary {

    public static final Companion Companion = new Companion(null);
    @Nullable
    @Relationship("organization_user")
    private OrganizationUser organizationUser;
    /**
     * Holds a single role under the "role" key, despite the plural field name.
     */
    @Nullable
    @Relationship("role")
    private ParticipantRole requestedRoles;
    @Nullable
    @JsonProperty("state")
    private String state;

    public RoleRequest() {
    }

    public RoleRequest(@NotNull String id, @NotNull String state){
        this();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(state, "state");
        setId(id);
        this.state = state;
    }

    @Nullable
    public final OrganizationUser getOrganizationUser() {
        return organizationUser;
    }

    @Nullable
    public final ParticipantRole getRequestedRoles() {
        return requestedRoles;
    }

    @Nullable
    public final String getState() {
        return state;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RoleRequest createApproved(@NotNull String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            // The state literals here match the private constants in OrganizationUserKt but are
            // written out, so a change to one must be repeated in the other.
            return new RoleRequest(id, "APPROVED");
        }

        public final RoleRequest createRejected(@NotNull String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            return new RoleRequest(id, "REJECTED");
        }
    }
}
