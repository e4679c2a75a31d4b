package com.alratia.apiairslate.models.entities.flows;

import app.api.error.SlateSummary;
import d.f.a.a.u;
import d.g.a.a.q.g_2;

@g_2("flow_customize")
public final class SlateCustomization extends SlateSummary {

    @u("read")
    private Boolean read;

    @u("visible")
    private Boolean visible;

    @u("visited")
    private Boolean visited;

    /**
     * Leaves every flag null, so "not set" stays distinct from false.
     */
    public SlateCustomization() {
    }

    /**
     * Sets only visible; read and visited stay null.
     */
    public SlateCustomization(boolean visible) {
        this();
        this.visible = Boolean.valueOf(visible);
    }

    public final Boolean getRead() {
        return this.read;
    }

    public final Boolean getVisible() {
        return this.visible;
    }

    public final Boolean getVisited() {
        return this.visited;
    }
}
