/*
 * Holds the settings of a single-line form input as Gson reads them from JSON: a validator
 * identifier, a validator regular expression and a default value. All three are set in a
 * constructor and read through getters, and any of them may be null.
 */
package com.alratia.api_document_manager.entities.single_line;

import com.alratia.api_document_manager.entities.BaseHtmlElement;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class HtmlFormInputElement extends BaseHtmlElement {

    /**
     * The JSON key is "validator", not "validatorId", so changing the annotation breaks parsing of
     * existing payloads.
     */
    @SerializedName("validator")
    private final String validatorId;
    @SerializedName("validatorRegexp")
    private final String validatorRegexp;
    @SerializedName("defaultValue")
    private final String defaultValue;


    public HtmlFormInputElement() {
        this(null, null, null);
    }

    public HtmlFormInputElement(String validatorId, String validatorRegexp, String defaultValue) {
        this.validatorId = validatorId;
        this.validatorRegexp = validatorRegexp;
        this.defaultValue = defaultValue;
    }

    // Each set bit of mask replaces the matching argument with null.
    public HtmlFormInputElement(String validatorId, String validatorRegexp, String defaultValue, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 has bits 1 and 4 set, so validatorId and defaultValue become null and
        // only validatorRegexp is kept; the marker is ignored.
        this((mask & 1) != 0 ? null : validatorId, (mask & 2) != 0 ? null : validatorRegexp, (mask & 4) != 0 ? null : defaultValue);
    }

    public final String getDefaultValue() {
        return defaultValue;
    }

    public final String getValidatorId() {
        return validatorId;
    }

    public final String getValidatorRegexp() {
        return validatorRegexp;
    }
}
