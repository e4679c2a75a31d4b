/*
 * Carries the access_token value from a JSON:API meta block; FlowPublicLinkResponse receives it
 * through its @Meta field.
 */
package com.alratia.apiairslate.models.entities.flows.public_link;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class FlowPublicLinkMeta {

    @JsonProperty("access_token")
    private String accessToken;

    public final String getAccessToken() {
        return this.accessToken;
    }
}
