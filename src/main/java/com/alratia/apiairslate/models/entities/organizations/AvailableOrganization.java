/*
 * Maps an available_organizations resource that links to an Organization and carries a can_launch
 * number, which canJoin turns into a yes/no answer.
 */
package com.alratia.apiairslate.models.entities.organizations;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("available_organizations")
public final class AvailableOrganization extends SlateSummary {
    @Relationship("organization")
    private Organization organization;
    @JsonProperty("can_launch")
    private final Integer canLaunch = 0;

    /**
     * True only when can_launch is non-null and exactly 0; any other number, or null, gives false.
     */
    public final boolean canJoin() {
        Integer canLaunch = this.canLaunch;
        return canLaunch != null && canLaunch.intValue() == 0;
    }

    public final Integer getCanLaunch() {
        return this.canLaunch;
    }

    public final Organization getOrganization() {
        return this.organization;
    }
}
