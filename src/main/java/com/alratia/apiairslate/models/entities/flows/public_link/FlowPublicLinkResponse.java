package com.alratia.apiairslate.models.entities.flows.public_link;

import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.apiairslate.models.entities.user.User;

import app.api.error.SlateSummary;
import d.f.a.a.u;
import d.g.a.a.q.c_2;
import d.g.a.a.q.d_2;
import d.g.a.a.q.g_2;

@g_2("flow_public_link_packet")
public final class FlowPublicLinkResponse extends SlateSummary {

    /**
     * Any of these references may be null; callers must check before use.
     */
    @d_2("flow")
    private Flow flow;

    @u("flow_url")
    private String flowUrl;

    /**
     * Boolean, not boolean, so isUserCollaborator can return null and unboxing it throws a
     * NullPointerException.
     */
    @u("is_user_collaborator")
    private Boolean isUserCollaborator;

    @c_2
    private FlowPublicLinkMeta meta;

    /**
     * The field is named slate while its annotation reads packet; keep both in mind when renaming.
     */
    @d_2("packet")
    private Slate slate;

    @u("subdomain")
    private String subdomain;

    @d_2("user")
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

    public final Boolean isUserCollaborator() {
        return this.isUserCollaborator;
    }
}
