/*
 * Maps a JSON:API resource of type documents onto fields through Jackson property names, with the
 * resource's meta object bound separately through the @Meta field. Most members are plain
 * accessors; the logic lies in reading processingStatus. isReady, isCompleted and isFailed each
 * compare it with one constant, and processingFinished and isNotFinalized combine those three
 * checks. getTemplate reaches through the nested Properties object and falls back to an empty
 * string.
 */
package com.alratia.apiairslate.models.entities.flows;

import com.alratia.apiairslate.models.entities.privavio.SlateDocument;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Meta;
import com.github.jasminb.jsonapi.annotations.Type;

import java.util.Objects;

@Type("documents")
public final class Document extends SlateSummary implements SlateDocument {
    /**
     * Companion has no members and a private constructor, so this static field holds its only
     * instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * The status constants are compared with Objects.equals, so a null or differently cased
     * processingStatus matches none of them.
     */
    public static final String STATUS_COMPLETED = "COMPLETED";
    public static final String STATUS_FAILED = "FAILED";
    public static final String STATUS_READY = "READY";
    @JsonProperty("created_at")
    private String createdAt;
    @JsonProperty("editor_type")
    private String editorType;
    @JsonProperty("is_filled")
    private Boolean isFilled;
    /**
     * Filled from the resource's meta block by the JSON:API converter, not from its attributes.
     */
    @Meta
    private DocumentMeta meta;
    @JsonProperty("name")
    private String name;
    @JsonProperty("processing_status")
    private String processingStatus;
    @JsonProperty("properties")
    private Properties properties;
    @JsonProperty("status")
    private String status;
    @JsonProperty("type")
    private String type;
    @JsonProperty("updated_at")
    private String updatedAt;
    @JsonProperty("version")
    private Integer version;

    public static final class Companion {
        private Companion() {
        }
    }

    public Document() {
    }

    /**
     * Builds a stub that carries only an id; setId is inherited and every other field stays null.
     */
    public Document(String id) {
        this();
        setId(id);
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public String getDocId() {
        // Exposes the inherited resource id under the SlateDocument contract.
        return getId();
    }

    public final String getEditorType() {
        return this.editorType;
    }

    public final DocumentMeta getMeta() {
        return this.meta;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public final String getProcessingStatus() {
        return this.processingStatus;
    }

    public final Properties getProperties() {
        return this.properties;
    }

    @Override
    public String getStatus() {
        return this.status;
    }

    @Override
    public String getTemplate() {
        // Never returns null: a missing properties object and a null template both give an empty
        // string.
        Properties properties = this.properties;
        String template = properties != null ? properties.getTemplate() : null;
        return template != null ? template : "";
    }

    @Override
    public String getType() {
        return this.type;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final Integer getVersion() {
        return this.version;
    }

    public final boolean isCompleted() {
        // Null-safe comparison, so a null processingStatus gives false instead of throwing.
        return Objects.equals(this.processingStatus, STATUS_COMPLETED);
    }

    public final boolean isFailed() {
        return Objects.equals(this.processingStatus, STATUS_FAILED);
    }

    public final Boolean isFilled() {
        return this.isFilled;
    }

    public final boolean isNotFinalized() {
        // True for FAILED, null or any unknown status, since only READY and COMPLETED count as
        // final; for example, FAILED gives true here and also true from processingFinished.
        return !isReady() && !isCompleted();
    }

    public final boolean isReady() {
        return Objects.equals(this.processingStatus, STATUS_READY);
    }

    public final boolean processingFinished() {
        // Unlike isNotFinalized, this treats FAILED as finished; a null or unrecognized status
        // gives false.
        return isCompleted() || isReady() || isFailed();
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setEditorType(String editorType) {
        this.editorType = editorType;
    }

    public final void setFilled(Boolean isFilled) {
        this.isFilled = isFilled;
    }

    public final void setMeta(DocumentMeta meta) {
        this.meta = meta;
    }

    public void setName(String name) {
        this.name = name;
    }

    public final void setProcessingStatus(String processingStatus) {
        this.processingStatus = processingStatus;
    }

    public final void setProperties(Properties properties) {
        this.properties = properties;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setVersion(Integer version) {
        this.version = version;
    }
}
