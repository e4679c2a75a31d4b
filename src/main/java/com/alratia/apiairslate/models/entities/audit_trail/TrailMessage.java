package com.alratia.apiairslate.models.entities.audit_trail;

import d.f.a.a.u;

public final class TrailMessage {

    /**
     * Neither field is assigned in this class, so either may be null.
     */
    @u("placeholders") private TrailPlaceholders placeholders;
    @u("template") private String template;

    public final TrailPlaceholders getPlaceholders() {
        return placeholders;
    }

    public final String getTemplate() {
        return template;
    }
}
