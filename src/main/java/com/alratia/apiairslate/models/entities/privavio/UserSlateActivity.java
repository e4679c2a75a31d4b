/*
 * Holds one users_packets_activity resource, mapping six JSON keys through Jackson into three
 * nullable Boolean flags and three raw strings. No constructor argument or setter writes the
 * fields, so only the JSON mapping fills them. Every getter returns its field unchanged, including
 * null when a key was absent.
 */
package com.alratia.apiairslate.models.entities.privavio;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("users_packets_activity")
public final class UserSlateActivity extends SlateSummary {
    @JsonProperty("is_incoming")
    private Boolean isIncoming;

    @JsonProperty("last_action")
    private String lastAction;

    @JsonProperty("last_user_activity")
    private String lastUserActivity;

    @JsonProperty("packet_received_at")
    private String packetReceivedAt;

    @JsonProperty("show_electronic_consent")
    private Boolean showElectronicConsent;

    @JsonProperty("waiting_for_me")
    private Boolean waitingForMe;

    /**
     * Unboxing this into a primitive boolean throws NullPointerException when is_incoming was
     * missing from the JSON.
     */
    public final Boolean isIncoming() {
        return this.isIncoming;
    }

    public final String getLastAction() {
        return this.lastAction;
    }

    public final String getLastUserActivity() {
        return this.lastUserActivity;
    }

    public final String getPacketReceivedAt() {
        return this.packetReceivedAt;
    }

    public final Boolean getShowElectronicConsent() {
        return this.showElectronicConsent;
    }

    public final Boolean getWaitingForMe() {
        return this.waitingForMe;
    }
}
