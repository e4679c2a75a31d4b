/*
 * Free-text "other" option of a choice element, adding a default value, a placeholder, the entered
 * value and a prefill flag to the inherited option fields.
 */
package com.alratia.api_document_manager.entities.choice;

import com.google.gson.annotations.SerializedName;

public final class OtherOption extends ChoiceOption {

    @SerializedName("defaultValue")
    private final String defaultValue;

    @SerializedName("placeholder")
    private final String placeholder;

    @SerializedName("value")
    private final String value;

    /**
     * With no SerializedName, Gson still reads this field under its own name,
     * "shouldValueTriggerPrefill".
     */
    private final Boolean shouldValueTriggerPrefill;

    public OtherOption() {
        this(null, null, null, null);
    }

    public OtherOption(String defaultValue, String placeholder, Boolean shouldValueTriggerPrefill, String value) {
        // All inherited option fields start null here and stay null unless deserialization fills
        // them.
        super(null, null, null, null, null, null);
        this.defaultValue = defaultValue;
        this.placeholder = placeholder;
        this.shouldValueTriggerPrefill = shouldValueTriggerPrefill;
        this.value = value;
    }

    public final String getDefaultValue() {
        return defaultValue;
    }

    public final String getPlaceholder() {
        return placeholder;
    }

    public final Boolean getShouldValueTriggerPrefill() {
        return shouldValueTriggerPrefill;
    }

    public final String getValue() {
        return value;
    }
}
