/*
 * Holds one file resource exchanged with a JSON:API endpoint. The @Type marks it as resource type
 * "files", and Jackson binds each field to its snake_case JSON key. Code can set only the name and
 * the Base64 content, through the two-argument constructor. The other fields have no setter and
 * get values only when the deserializer fills them.
 */
package com.alratia.apiairslate.models.entities.privavio;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Type;

/**
 * Represents a file resource.
 */

@Type(value = "files")
public final class AlratiaFile extends SlateSummary {

    private @JsonProperty(value = "name") String name;
    private @JsonProperty(value = "file") String fileInBase64;
    private @JsonProperty(value = "content_type") String contentType;
    private @JsonProperty(value = "size") Integer size;
    private @JsonProperty(value = "created_at") String createdAt;
    private @JsonProperty(value = "updated_at") String updatedAt;
    private @JsonProperty(value = "md5_content") String md5Content;

    public AlratiaFile() {
    }

    /**
     * Content type, size, timestamps and MD5 stay null, so a file built here carries only a name
     * and its content.
     */
    public AlratiaFile(final String name, final String fileInBase64) {
        this.name = name;
        this.fileInBase64 = fileInBase64;
    }

    public final String getContentType() {
        return contentType;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getFileInBase64() {
        return fileInBase64;
    }

    public final String getMd5Content() {
        return md5Content;
    }

    public final String getName() {
        return name;
    }

    public final Integer getSize() {
        return size;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

}
