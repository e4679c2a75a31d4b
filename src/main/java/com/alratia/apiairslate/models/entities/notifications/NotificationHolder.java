package com.alratia.apiairslate.models.entities.notifications;

import d.f.a.a.u;

/**
 * attributes may be null, and senderId checks for this.
 */
public final class NotificationHolder {

    @u("attributes")
    private NotificationPlaceholderAttributes attributes;

    @u("placeholder_type")
    private String placeholderType;

    @u("text")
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
