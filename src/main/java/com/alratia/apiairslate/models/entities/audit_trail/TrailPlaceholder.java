package com.alratia.apiairslate.models.entities.audit_trail;

import d.f.a.a.u;

public final class TrailPlaceholder {

    /**
     * All three fields may be null, and type is a free string rather than an enum.
     */
    @u("id") private String id;
    @u("text") private String text;
    @u("type") private String type;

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
