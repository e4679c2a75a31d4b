/*
 * Maps a share_accounts resource: the value entered for sharing, whether and to what it resolved,
 * any resolving error text and code, plus links to its role and slate. The single-argument
 * constructor yields an id-only reference, leaving every other field null. All fields are nullable
 * and have getters only.
 */
package com.alratia.apiairslate.models.entities.privavio.roles;

import com.alratia.apiairslate.models.entities.privavio.Slate;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("share_accounts")
public final class ShareAccounts extends SlateSummary {
    @Relationship("packet_roles")
    private SlateFillRole packetRoles;

    @Relationship("packets")
    private Slate packets;

    /**
     * Nullable Boolean; unboxing it directly throws when is_resolved was absent.
     */
    @JsonProperty("is_resolved")
    private Boolean isResolved;

    @JsonProperty("resolved_value")
    private String resolvedValue;

    @JsonProperty("type")
    private String type;

    @JsonProperty("resolving_error")
    private String resolvingError;

    /**
     * Numeric code kept beside the resolving_error text; both stay null when the JSON leaves them
     * out.
     */
    @JsonProperty("resolving_error_code")
    private Integer resolvingErrorCode;

    @JsonProperty("value")
    private String value;

    public ShareAccounts() {
    }

    public ShareAccounts(String id) {
        setId(id);
    }

    public final SlateFillRole getPacketRoles() {
        return this.packetRoles;
    }

    public final Slate getPackets() {
        return this.packets;
    }

    public final String getResolvedValue() {
        return this.resolvedValue;
    }

    public final String getResolvingError() {
        return this.resolvingError;
    }

    public final Integer getResolvingErrorCode() {
        return this.resolvingErrorCode;
    }

    public final String getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

    public final Boolean isResolved() {
        return this.isResolved;
    }
}
