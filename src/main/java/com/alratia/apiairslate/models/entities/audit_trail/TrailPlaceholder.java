/*
 * One placeholder of an audit-trail message: an id, a text and a type string, each mapped by
 * Jackson from the key of the same name.
 */
package com.alratia.apiairslate.models.entities.audit_trail;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class TrailPlaceholder {

    @JsonProperty("id") private String id;
    @JsonProperty("text") private String text;
    @JsonProperty("type") private String type;

    public final String getId() {
        return id;
    }

    public final String getText() {
        return text;
    }

    public final String getType() {
        return type;
    }
}
