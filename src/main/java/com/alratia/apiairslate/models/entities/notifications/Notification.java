package com.alratia.apiairslate.models.entities.notifications;

import app.api.error.SlateSummary;
import d.f.a.a.u;
import d.g.a.a.q.g_2;

/**
 * Read-only variant with no setters; the sender is reached through message.
 */
@g_2("notifications")
public final class Notification extends SlateSummary {

    @u("created_at")
    private String createdAt;

    @u("is_read")
    private Boolean isRead;

    @u("message")
    private NotificationMessage message;

    @u("notification_type")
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
