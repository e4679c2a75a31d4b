/*
 * Describes one JSON:API "export_items" resource. Its name, type, output format, rendering flags,
 * size and status come from attributes. The related documents come from the "documents"
 * relationship, and download data comes from the resource's meta object. There are no setters, so
 * every value arrives through the JSON:API converter and Jackson.
 */
package com.alratia.apiairslate.models.entities.privavio;

import com.alratia.apiairslate.models.entities.flows.Document;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Meta;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

import java.util.List;

/**
 * Document to export.
 */

@Type(value = "export_items")
public final class ExportItem extends SlateSummary {
    private @JsonProperty(value = "name") String name;
    private @JsonProperty(value = "type") String type;
    private @JsonProperty(value = "document_format") String documentFormat;
    /**
     * Each rendering option is a Boolean wrapper, so a flag the response omits stays null, and
     * unboxing it directly would throw a NullPointerException.
     */
    private @JsonProperty(value = "fillable_fields_without_content") Boolean fillableFieldsWithoutContent;
    private @JsonProperty(value = "fillable_fields") Boolean fillableFields;
    private @JsonProperty(value = "render_text_only") Boolean renderTextOnly;
    private @JsonProperty(value = "page_separator") Boolean pageSeparator;
    private @JsonProperty(value = "size") Integer size;
    private @JsonProperty(value = "status") String status;

    /**
     * The field name is singular, but the relationship is a list and can hold several documents.
     */
    private @Relationship(value = "documents") List<Document> document;

    /**
     * Mapped from the JSON:API meta object of the resource rather than from its attributes.
     */
    private @Meta SlateItemDownloadMeta downloadMeta;

    public final List<Document> getDocument() {
        return document;
    }

    public final String getDocumentFormat() {
        return documentFormat;
    }

    public final SlateItemDownloadMeta getDownloadMeta() {
        return downloadMeta;
    }

    public final Boolean getFillableFields() {
        return fillableFields;
    }

    public final Boolean getFillableFieldsWithoutContent() {
        return fillableFieldsWithoutContent;
    }

    public final String getName() {
        return name;
    }

    public final Boolean getPageSeparator() {
        return pageSeparator;
    }

    public final Boolean getRenderTextOnly() {
        return renderTextOnly;
    }

    public final Integer getSize() {
        return size;
    }

    public final String getStatus() {
        return status;
    }

    public final String getType() {
        return type;
    }

}
