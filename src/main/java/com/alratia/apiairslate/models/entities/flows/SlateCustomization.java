/*
 * Maps a JSON:API resource of type flow_customize with three nullable Boolean flags, read, visible
 * and visited, bound to the same-named JSON keys; callers only read them back through getters.
 */
package com.alratia.apiairslate.models.entities.flows;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("flow_customize")
public final class SlateCustomization extends SlateSummary {

    @JsonProperty("read")
    private Boolean read;

    @JsonProperty("visible")
    private Boolean visible;

    @JsonProperty("visited")
    private Boolean visited;

    public SlateCustomization() {
    }

    /**
     * Sets only visible; read and visited stay null, so an unset flag can be told apart from
     * false.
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
