/*
 * Wraps a single decline_reason string as a packet_revision_roles_decline_reason resource, which
 * SlateFillRole reaches through its relationship of the same name.
 */
package com.alratia.apiairslate.models.entities.privavio.revision;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("packet_revision_roles_decline_reason")
public final class RevisionDeclineReason extends SlateSummary {
    @JsonProperty("decline_reason")
    private String reason;

    public final String getReason() {
        return this.reason;
    }
}
