/*
 * JSON:API resource of type flow_roles carrying an order number; the two-argument constructor
 * builds an id-plus-order stub and boxes the int, so order is never null for such stubs.
 */
package com.alratia.apiairslate.models.entities.flows;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("flow_roles")
public final class FlowRole extends SlateSummary {
    /**
     * Boxed, so a deserialized role without an order key keeps null here.
     */
    @JsonProperty("order")
    private Integer order;

    public FlowRole() {
    }

    public FlowRole(String id, int order) {
        this();
        setId(id);
        this.order = Integer.valueOf(order);
    }

    public final Integer getOrder() {
        return this.order;
    }

    public final void setOrder(Integer order) {
        this.order = order;
    }
}
