/*
 * Holds the answer to a JSON:API "links" lookup: the short key and the full URL it maps to. Both
 * are set only by deserialization.
 */
package com.alratia.apiairslate.models.entities.shortener;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

/**
 * Response for unwrapping a shortened link.
 */

@Type(value = "links")
public final class UnwrappedLinkResponse extends SlateSummary {
    /**
     * Both fields stay null if the response omits them.
     */
    private @JsonProperty(value = "short_key") String shortKey;
    private @JsonProperty(value = "url") String url;

    public final String getShortKey() {
        return shortKey;
    }

    public final String getUrl() {
        return url;
    }


}
