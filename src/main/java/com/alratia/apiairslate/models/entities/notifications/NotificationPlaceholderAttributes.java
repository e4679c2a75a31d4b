/*
 * Identifies the entity a placeholder points at by its id and entity_type strings; both are
 * read-only and null when the JSON omits them.
 */
package com.alratia.apiairslate.models.entities.notifications;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class NotificationPlaceholderAttributes {

    @JsonProperty("entity_type")
    private String entityType;

    @JsonProperty("id")
    private String id;

    public final String getEntityType() {
        return this.entityType;
    }

    public final String getId() {
        return this.id;
    }
}
