/*
 * JSON:API resource of type flow_properties holding per-flow switches and timestamps. Flow reads
 * publicLinkLocked in publicLinkLocked and canShareLink, and FlowKt.diagramEnabled reads
 * diagramEnabled; both treat null as false. The timestamps stay raw strings with no parsing here.
 */
package com.alratia.apiairslate.models.entities.flows;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("flow_properties")
public final class FlowProperties extends SlateSummary {

    @JsonProperty("created_at")
    private String createdAt;

    @JsonProperty("diagram_enabled")
    private Boolean diagramEnabled;

    /**
     * A TRUE value makes Flow.canShareLink return false even when the sharing permission flags are
     * set.
     */
    @JsonProperty("public_link_locked")
    private Boolean publicLinkLocked;

    @JsonProperty("updated_at")
    private String updatedAt;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final Boolean getDiagramEnabled() {
        return this.diagramEnabled;
    }

    public final Boolean getPublicLinkLocked() {
        return this.publicLinkLocked;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDiagramEnabled(Boolean diagramEnabled) {
        this.diagramEnabled = diagramEnabled;
    }

    public final void setPublicLinkLocked(Boolean publicLinkLocked) {
        this.publicLinkLocked = publicLinkLocked;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
