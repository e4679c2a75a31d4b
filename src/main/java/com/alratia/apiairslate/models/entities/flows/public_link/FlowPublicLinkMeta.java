package com.alratia.apiairslate.models.entities.flows.public_link;

import d.f.a.a.u;

public final class FlowPublicLinkMeta {

    /**
     * There is no setter, so this token is read-only here.
     */
    @u("access_token")
    private String accessToken;

    public final String getAccessToken() {
        return this.accessToken;
    }
}
