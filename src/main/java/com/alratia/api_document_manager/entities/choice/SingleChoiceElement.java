/*
 * Choice element allowing one selection, so its default and current values are single strings,
 * null when absent.
 */
package com.alratia.api_document_manager.entities.choice;

import com.google.gson.annotations.SerializedName;

public class SingleChoiceElement extends ChoiceElement {

    @SerializedName("defaultValue")
    private String defaultValue;

    @SerializedName("value")
    private String value;

    public final String getDefaultValue() {
        return defaultValue;
    }

    public final String getValue() {
        return value;
    }
}
