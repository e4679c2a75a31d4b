/*
 * JSON:API resource of type flow_catchems that carries only creation and update timestamps as raw
 * strings, alongside what it inherits from SlateSummary; Flow reaches it through its flow_catchems
 * relationship.
 */
package com.alratia.apiairslate.models.entities.flows;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("flow_catchems")
public final class FlowCatchems extends SlateSummary {
    @JsonProperty("created_at")
    private String createdAt;
    /**
     * Bound to the key update_at, not updated_at as in the sibling classes; if the name does not
     * match the payload, the value does not bind.
     */
    @JsonProperty("update_at")
    private String updateAt;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getUpdateAt() {
        return this.updateAt;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }
}
