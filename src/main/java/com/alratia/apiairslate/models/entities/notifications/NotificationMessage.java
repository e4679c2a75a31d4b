/*
 * Wraps the placeholders object of a notification message and offers senderId, a shortcut to the
 * sender placeholder's entity id.
 */
package com.alratia.apiairslate.models.entities.notifications;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class NotificationMessage {

    @JsonProperty("placeholders")
    private NotificationPlaceholders placeholders;

    public final NotificationPlaceholders getPlaceholders() {
        return this.placeholders;
    }

    /**
     * Walks placeholders, then sender, then attributes, and returns null at the first missing
     * link, so a message without a sender never throws. Otherwise it returns attributes.id, which
     * may itself be null.
     */
    public final String senderId() {
        NotificationPlaceholders notificationPlaceholders = this.placeholders;
        if (notificationPlaceholders == null) {
            return null;
        }
        NotificationHolder sender = notificationPlaceholders.getSender();
        if (sender == null) {
            return null;
        }
        NotificationPlaceholderAttributes attributes = sender.getAttributes();
        if (attributes == null) {
            return null;
        }
        return attributes.getId();
    }
}
