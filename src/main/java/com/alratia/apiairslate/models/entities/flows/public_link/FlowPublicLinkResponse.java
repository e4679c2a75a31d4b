/*
 * Maps the JSON:API resource flow_public_link_packet returned for a public flow link. Jackson
 * binds the plain attributes flow_url, is_user_collaborator and subdomain. The jsonapi converter
 * fills flow, packet and user from the document's relationships and puts the meta block into
 * FlowPublicLinkMeta. Every field is exposed only through a getter, and any of them is null when
 * the response omits it.
 */
package com.alratia.apiairslate.models.entities.flows.public_link;

import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.apiairslate.models.entities.user.User;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Meta;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("flow_public_link_packet")
public final class FlowPublicLinkResponse extends SlateSummary {

    @Relationship("flow")
    private Flow flow;

    @JsonProperty("flow_url")
    private String flowUrl;

    @JsonProperty("is_user_collaborator")
    private Boolean isUserCollaborator;

    @Meta
    private FlowPublicLinkMeta meta;

    /**
     * The relationship is named packet in JSON but is resolved into a Slate object.
     */
    @Relationship("packet")
    private Slate slate;

    @JsonProperty("subdomain")
    private String subdomain;

    @Relationship("user")
    private User user;

    public final Flow getFlow() {
        return this.flow;
    }

    public final String getFlowUrl() {
        return this.flowUrl;
    }

    public final FlowPublicLinkMeta getMeta() {
        return this.meta;
    }

    public final Slate getSlate() {
        return this.slate;
    }

    public final String getSubdomain() {
        return this.subdomain;
    }

    public final User getUser() {
        return this.user;
    }

    /**
     * Returns the wrapper Boolean, so a missing is_user_collaborator yields null rather than
     * false.
     */
    public final Boolean isUserCollaborator() {
        return this.isUserCollaborator;
    }
}
