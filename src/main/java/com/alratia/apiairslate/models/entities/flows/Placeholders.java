/*
 * JSON:API resource of type placeholders with context and subject text; its meta object, bound
 * through @Meta, names the document, field name and field type. It has getters only, so its values
 * come solely from deserialization.
 */
package com.alratia.apiairslate.models.entities.flows;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Meta;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("placeholders")
public final class Placeholders extends SlateSummary {

    @JsonProperty("context")
    private String context;

    @Meta
    private PlaceholdersMetadata meta;

    @JsonProperty("subject")
    private String subject;

    public final String getContext() {
        return this.context;
    }

    public final PlaceholdersMetadata getMeta() {
        return this.meta;
    }

    public final String getSubject() {
        return this.subject;
    }
}
