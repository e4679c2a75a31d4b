package com.alratia.apiairslate.models.entities.notifications;

import d.f.a.a.u;

public final class NotificationPlaceholderAttributes {

    @u("entity_type")
    private String entityType;

    /**
     * A string id; senderId returns it unchanged.
     */
    @u("id")
    private String id;

    public final String getEntityType() {
        return this.entityType;
    }

    public final String getId() {
        return this.id;
    }
}
