/*
 * Models a JSON:API "invite_email_additions" resource carrying a custom subject and body text for
 * an invitation e-mail.
 */
package com.alratia.apiairslate.models.entities.user;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

import java.util.UUID;

@Type("invite_email_additions")
public final class InviteEmailAdditions extends SlateSummary {

    @JsonProperty("text")
    private String text;
    @JsonProperty("subject")
    private String subject;

    public InviteEmailAdditions() {
    }

    public InviteEmailAdditions(String text, String subject){
        this();
        // A new random UUID becomes the id, so each locally built instance has a distinct id and
        // can be linked as a relationship before sending. The no-argument constructor leaves the
        // id to deserialization.
        setId(UUID.randomUUID().toString());
        this.text = text;
        this.subject = subject;
    }

    public final String getSubject() {
        return subject;
    }

    public final String getText() {
        return text;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
