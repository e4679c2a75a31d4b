/*
 * Models the packet_signing_data JSON:API resource: step counts, role counts, a role name and a
 * status string, each mapped by @JsonProperty and open to setters. Slate reaches this object
 * through its packet_signing_data relationship. The string constants name lowercase status values
 * declared alongside the status field.
 */
package com.alratia.apiairslate.models.entities.privavio;

import app.api.error.SlateSummary;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("packet_signing_data")
public final class SlateSigningData extends SlateSummary {
    public static final SlateSigningData.Companion Companion = new SlateSigningData.Companion();
    /**
     * getStatus returns the raw string, so matching one of these constants needs an exact,
     * case-sensitive equals.
     */
    public static final String LOCKED = "locked";
    public static final String IN_USE = "in_use";
    public static final String SENT_TO_NEXT = "sent_to_next";
    public static final String FAILED = "failed";
    public static final String COMPLETED = "completed";
    public static final String UNASSIGNED = "unassigned";
    public static final String DECLINED = "declined";
    /**
     * The total and completed step counts are boxed and stay null when they are absent from the
     * JSON.
     */
    @JsonProperty("number_all_steps")
    private Integer allStepsCount;
    @JsonProperty("number_completed_steps")
    private Integer completedStepsCount;
    /**
     * Assigned and unassigned role counts are stored separately; nothing here checks how they
     * relate to each other.
     */
    @JsonProperty("number_assigned_roles")
    private Integer assignedRolesCount;
    @JsonProperty("number_unassigned_roles")
    private Integer unassignedRolesCount;
    @JsonProperty("role_name")
    private String roleName;
    @JsonProperty("status")
    private String status;

    public final Integer getAllStepsCount() {
        return this.allStepsCount;
    }

    public final Integer getAssignedRolesCount() {
        return this.assignedRolesCount;
    }

    public final Integer getCompletedStepsCount() {
        return this.completedStepsCount;
    }

    public final String getRoleName() {
        return this.roleName;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Integer getUnassignedRolesCount() {
        return this.unassignedRolesCount;
    }

    public final void setAllStepsCount(Integer allStepsCount) {
        this.allStepsCount = allStepsCount;
    }

    public final void setAssignedRolesCount(Integer assignedRolesCount) {
        this.assignedRolesCount = assignedRolesCount;
    }

    public final void setCompletedStepsCount(Integer completedStepsCount) {
        this.completedStepsCount = completedStepsCount;
    }

    public final void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setUnassignedRolesCount(Integer unassignedRolesCount) {
        this.unassignedRolesCount = unassignedRolesCount;
    }

    /**
     * Companion has a private constructor and no members; the static Companion field holds the one
     * instance created here.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
