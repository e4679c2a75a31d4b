/*
 * Audit-trail message made of a template string and the TrailPlaceholders that go with it, both
 * mapped by Jackson.
 */
package com.alratia.apiairslate.models.entities.audit_trail;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class TrailMessage {

    @JsonProperty("placeholders") private TrailPlaceholders placeholders;
    @JsonProperty("template") private String template;

    public final TrailPlaceholders getPlaceholders() {
        return placeholders;
    }

    public final String getTemplate() {
        return template;
    }
}
