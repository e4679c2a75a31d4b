/*
 * Choice element where several options can be picked, so both the default and the current value
 * are lists of strings, null when absent.
 */
package com.alratia.api_document_manager.entities.choice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultipleChoiceElement extends ChoiceElement {

    @SerializedName("defaultValue")
    private List<String> defaultValue;

    @SerializedName("value")
    private List<String> value;

    public final List<String> getDefaultValue() {
        return defaultValue;
    }

    public final List<String> getValue() {
        return value;
    }
}
