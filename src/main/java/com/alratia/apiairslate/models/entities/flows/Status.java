/*
 * Holds one nullable Boolean bound to the JSON key SETUP_ROLES, with a getter and a setter; null
 * means the key was absent or null.
 */
package com.alratia.apiairslate.models.entities.flows;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class Status {

    @JsonProperty("SETUP_ROLES")
    private Boolean setupRoles;

    public final Boolean getSetupRoles() {
        return this.setupRoles;
    }

    public final void setSetupRoles(Boolean setupRoles) {
        this.setupRoles = setupRoles;
    }
}
