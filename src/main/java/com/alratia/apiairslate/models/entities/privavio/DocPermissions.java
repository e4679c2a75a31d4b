/*
 * Carries what a JSON:API "document_permissions" resource grants: read, fill, download and
 * construct flags, whether validation is enabled and its status, plus the packet custom options
 * and a meta block. There are no setters, so every field is filled by deserialization.
 */
package com.alratia.apiairslate.models.entities.privavio;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Meta;
import com.github.jasminb.jsonapi.annotations.Type;

/**
 * Document permissions.
 */

@Type(value = "document_permissions")
public final class DocPermissions extends SlateSummary {

    private @JsonProperty(value = "validation_status") String validationStatus;

    /**
     * Boolean wrappers keep an absent key as null, distinct from an explicit false, so a null
     * check is needed before unboxing.
     */
    private @JsonProperty(value = "can_construct") Boolean canConstruct;
    private @JsonProperty(value = "can_download") Boolean canDownload;
    private @JsonProperty(value = "can_fill") Boolean canFill;
    private @JsonProperty(value = "can_read") Boolean canRead;
    private @JsonProperty(value = "enable_validation") Boolean enableValidation;

    private @JsonProperty(value = "custom_options") CustomOptions customOptions;

    private @Meta DocPermissionsMeta meta;

    public final Boolean getCanConstruct() {
        return canConstruct;
    }

    public final Boolean getCanDownload() {
        return canDownload;
    }

    public final Boolean getCanFill() {
        return canFill;
    }

    public final Boolean getCanRead() {
        return canRead;
    }

    public final CustomOptions getCustomOptions() {
        return customOptions;
    }

    public final Boolean getEnableValidation() {
        return enableValidation;
    }

    public final DocPermissionsMeta getMeta() {
        return meta;
    }

    public final String getValidationStatus() {
        return validationStatus;
    }

}
