/*
 * Maps a JSON:API resource of type notifications with its creation time, entity type, notification
 * type and read flag, all as nullable values. Creation time, notification type and read flag have
 * setters, so callers can change them locally, for example to mark a notification read. The entity
 * type is only set from JSON.
 */
package com.alratia.apiairslate.models.entities.notification;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("notifications")
public final class Notification extends SlateSummary {

    @JsonProperty("created_at")
    private String createdAt;

    @JsonProperty("entity_type")
    private String entityType;

    @JsonProperty("is_read")
    private Boolean isRead;

    @JsonProperty("notification_type")
    private String notificationType;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getEntityType() {
        return this.entityType;
    }

    public final String getNotificationType() {
        return this.notificationType;
    }

    /**
     * Returns the wrapper, so an absent is_read gives null, not false.
     */
    public final Boolean isRead() {
        return this.isRead;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public final void setRead(Boolean isRead) {
        this.isRead = isRead;
    }
}
