package com.alratia.apiairslate.models.entities.audit_trail;

import d.f.a.a.u;

public final class TrailPlaceholders {

    /**
     * Each of the four placeholders may be null on its own. Check each one before reading its id
     * or text.
     */
    @u("flow") private TrailPlaceholder flow;
    @u("revision") private TrailPlaceholder revision;
    @u("slateName") private TrailPlaceholder slateName;
    @u("username") private TrailPlaceholder username;

    public final TrailPlaceholder getFlow() {
        return flow;
    }

    public final TrailPlaceholder getRevision() {
        return revision;
    }

    public final TrailPlaceholder getSlateName() {
        return slateName;
    }

    public final TrailPlaceholder getUsername() {
        return username;
    }
}
