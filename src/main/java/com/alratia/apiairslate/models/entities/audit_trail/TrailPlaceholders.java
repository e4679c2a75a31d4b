/*
 * Groups the four named placeholders of an audit-trail message: flow, revision, slateName and
 * username. Each is a TrailPlaceholder read by Jackson, and a key missing from the JSON leaves its
 * getter returning null.
 */
package com.alratia.apiairslate.models.entities.audit_trail;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class TrailPlaceholders {

    @JsonProperty("flow") private TrailPlaceholder flow;
    @JsonProperty("revision") private TrailPlaceholder revision;
    /**
     * The key is camelCase "slateName", matching the field name exactly.
     */
    @JsonProperty("slateName") private TrailPlaceholder slateName;
    @JsonProperty("username") private TrailPlaceholder username;

    public final TrailPlaceholder getFlow() {
        return flow;
    }

    public final TrailPlaceholder getRevision() {
        return revision;
    }

    public final TrailPlaceholder getSlateName() {
        return slateName;
    }

    public final TrailPlaceholder getUsername() {
        return username;
    }
}
