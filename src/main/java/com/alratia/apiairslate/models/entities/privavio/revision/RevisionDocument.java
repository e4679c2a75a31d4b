/*
 * Maps a packet_revision_documents resource, keeping its own timestamps, visibility, validity and
 * validation state as plain fields. A linked Document arrives through the JSON:API document
 * relationship. The SlateDocument overrides for id, name, template and type all read through that
 * linked Document, so they only carry values when the relationship was resolved, while getStatus
 * returns this resource's own status.
 */
package com.alratia.apiairslate.models.entities.privavio.revision;

import com.alratia.apiairslate.models.entities.flows.Document;
import com.alratia.apiairslate.models.entities.privavio.SlateDocument;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("packet_revision_documents")
public final class RevisionDocument extends SlateSummary implements SlateDocument {

    @JsonProperty("created_at")
    private String createdAt;

    /**
     * Null when the payload omits the relationship; each delegating getter below checks it before
     * reading from it.
     */
    @Relationship("document")
    private Document doc;

    @JsonProperty("hidden")
    private Boolean hidden;

    @JsonProperty("is_valid")
    private Boolean isValid;

    @JsonProperty("status")
    private String status;

    @JsonProperty("updated_at")
    private String updatedAt;

    @JsonProperty("validation_status")
    private String validationStatus;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final Document getDoc() {
        return this.doc;
    }

    public final Boolean getHidden() {
        return this.hidden;
    }

    @Override
    public String getStatus() {
        return this.status;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getValidationStatus() {
        return this.validationStatus;
    }

    public final Boolean isValid() {
        return this.isValid;
    }

    @Override
    public String getDocId() {
        Document document = this.doc;
        return document != null ? document.getId() : null;
    }

    @Override
    public String getName() {
        String name;
        Document document = this.doc;
        // Unlike the other delegating getters, which return null, this one falls back to an empty
        // string when either the document or its name is missing.
        if (document == null || (name = document.getName()) == null) {
            return "";
        }
        return name;
    }

    @Override
    public String getTemplate() {
        Document document = this.doc;
        return document != null ? document.getTemplate() : null;
    }

    @Override
    public String getType() {
        Document document = this.doc;
        return document != null ? document.getType() : null;
    }
}
