/*
 * Maps a remind_email_additions resource holding the subject, title, preheader, message and update
 * time of a reminder email as plain strings, linked from SlateFillRole through its relationship of
 * the same name.
 */
package com.alratia.apiairslate.models.entities.privavio.roles;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("remind_email_additions")
public final class RemindAdditions extends SlateSummary {
    @JsonProperty("message")
    private String message;

    @JsonProperty("preheader")
    private String preheader;

    @JsonProperty("subject")
    private String subject;

    @JsonProperty("title")
    private String title;

    /**
     * Kept as the raw string from JSON; no date parsing happens here.
     */
    @JsonProperty("updated_at")
    private String updatedAt;

    public final String getMessage() {
        return this.message;
    }

    public final String getPreheader() {
        return this.preheader;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }
}
