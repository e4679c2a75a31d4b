/*
 * Groups five packet settings, each a CustomOption holding an override flag and a value, bound to
 * snake_case JSON keys by Jackson. The class declares no constructor or setter, so these fields
 * are populated only through deserialization.
 */
package com.alratia.apiairslate.models.entities.privavio;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Entity for defining the custom properties of packet.
 */

public final class CustomOptions {

    public final CustomOption getAcceptChanges() {
        return acceptChanges;
    }

    public final CustomOption getEnableComments() {
        return enableComments;
    }

    public final CustomOption getEnableToolbar() {
        return enableToolbar;
    }

    public final CustomOption getFinalizeContract() {
        return finalizeContract;
    }

    public final CustomOption getShowConstructor() {
        return showConstructor;
    }

    /**
     * If a key is absent from the JSON, its option stays null, so callers must check each getter's
     * result before reading override or value from it.
     */
    private @JsonProperty(value = "accept_changes") CustomOption acceptChanges;
    private @JsonProperty(value = "enable_comments") CustomOption enableComments;
    private @JsonProperty(value = "enable_toolbar") CustomOption enableToolbar;
    private @JsonProperty(value = "finalize_contract") CustomOption finalizeContract;
    private @JsonProperty(value = "show_constructor") CustomOption showConstructor;

}
