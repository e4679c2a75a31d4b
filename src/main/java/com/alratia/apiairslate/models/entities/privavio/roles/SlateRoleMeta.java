/*
 * Holds the two message flags read from a role's JSON:API meta; SlateFillRole turns them into
 * plain booleans, treating null as false.
 */
package com.alratia.apiairslate.models.entities.privavio.roles;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class SlateRoleMeta {
    @JsonProperty("send_message_success")
    private Boolean sendMessageSuccess;
    @JsonProperty("skip_message")
    private Boolean skipMessage;

    public final Boolean getSendMessageSuccess() {
        return this.sendMessageSuccess;
    }

    public final Boolean getSkipMessage() {
        return this.skipMessage;
    }

    /**
     * A null passed here reads as false in SlateFillRole's message checks.
     */
    public final void setSendMessageSuccess(Boolean bool) {
        this.sendMessageSuccess = bool;
    }

    public final void setSkipMessage(Boolean bool) {
        this.skipMessage = bool;
    }
}
