/*
 * Maps a JSON:API resource of type notifications as a read-only view: creation time, type, read
 * flag and a nested NotificationMessage whose placeholders describe the entities involved. Unlike
 * the other notifications mapping, it carries the message object and has no setters.
 */
package com.alratia.apiairslate.models.entities.notifications;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("notifications")
public final class Notification extends SlateSummary {

    @JsonProperty("created_at")
    private String createdAt;

    @JsonProperty("is_read")
    private Boolean isRead;

    @JsonProperty("message")
    private NotificationMessage message;

    @JsonProperty("notification_type")
    private String notificationType;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final NotificationMessage getMessage() {
        return this.message;
    }

    public final String getNotificationType() {
        return this.notificationType;
    }

    public final Boolean isRead() {
        return this.isRead;
    }
}
