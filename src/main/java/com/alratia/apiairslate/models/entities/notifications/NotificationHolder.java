/*
 * Represents one placeholder inside a notification message: its display text, its placeholder_type
 * label, and an attributes object with the referenced entity's id and type.
 * NotificationMessage.senderId reads the id through this class.
 */
package com.alratia.apiairslate.models.entities.notifications;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class NotificationHolder {

    @JsonProperty("attributes")
    private NotificationPlaceholderAttributes attributes;

    @JsonProperty("placeholder_type")
    private String placeholderType;

    @JsonProperty("text")
    private String text;

    public final NotificationPlaceholderAttributes getAttributes() {
        return this.attributes;
    }

    public final String getPlaceholderType() {
        return this.placeholderType;
    }

    public final String getText() {
        return this.text;
    }
}
