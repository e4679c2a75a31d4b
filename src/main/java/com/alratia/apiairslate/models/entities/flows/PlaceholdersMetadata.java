/*
 * Read-only placeholder meta filled by Jackson.
 */
package com.alratia.apiairslate.models.entities.flows;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class PlaceholdersMetadata {

    /**
     * The Java name documentId maps the JSON key document_uid; if the annotation value does not
     * match the payload key, this stays null.
     */
    @JsonProperty("document_uid")
    private String documentId;

    @JsonProperty("field_name")
    private String fieldName;

    @JsonProperty("field_type")
    private String fieldType;

    public final String getDocumentId() {
        return this.documentId;
    }

    public final String getFieldName() {
        return this.fieldName;
    }

    public final String getFieldType() {
        return this.fieldType;
    }
}
