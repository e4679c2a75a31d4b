/*
 * Maps the JSON:API resource flow_public_links: an enabled flag, a type string, a string-to-string
 * map of URLs and a related FlowRole. Three constructors build it for different uses: an empty one
 * for deserialization, one that attaches a fresh role at a position, and one that takes an id plus
 * an enabled flag.
 */
package com.alratia.apiairslate.models.entities.flows.public_link;

import com.alratia.apiairslate.models.entities.flows.FlowRole;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

import java.util.HashMap;
import java.util.UUID;

@Type("flow_public_links")
public final class FlowPublicLinks extends SlateSummary {

    @Relationship("flow_role")
    private FlowRole flowRole;

    @JsonProperty("enabled")
    private Boolean enabled;

    @JsonProperty("type")
    private String type;

    @JsonProperty("urls")
    private HashMap<String, String> urls;

    public FlowPublicLinks() {
    }

    public FlowPublicLinks(int position) {
        this();
        // A new random UUID is generated on each call, so two links built with the same position
        // still get distinct role ids.
        String uuid = UUID.randomUUID().toString();
        this.flowRole = new FlowRole(uuid, position);
    }

    public FlowPublicLinks(String id, boolean enabled) {
        this();
        // The id is stored through the inherited setId; flowRole, type and urls remain null in
        // this form.
        setId(id);
        this.enabled = Boolean.valueOf(enabled);
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final FlowRole getFlowRole() {
        return this.flowRole;
    }

    public final String getType() {
        return this.type;
    }

    public final HashMap<String, String> getUrls() {
        return this.urls;
    }

    public final void setFlowRole(FlowRole flowRole) {
        this.flowRole = flowRole;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUrls(HashMap<String, String> urls) {
        this.urls = urls;
    }
}
