/*
 * One selectable option of a choice element: its id, label, name, custom-name flag and enabled and
 * visible flags, fixed once built. Gson creates it through the no-argument constructor and then
 * writes the final fields reflectively from JSON. The null defaults therefore remain only for keys
 * that are missing.
 */
package com.alratia.api_document_manager.entities.choice;

import com.google.gson.annotations.SerializedName;

public class ChoiceOption {

    @SerializedName("hasCustomName")
    private final Boolean hasCustomName;

    @SerializedName("id")
    private final String id;

    @SerializedName("label")
    private final String label;

    @SerializedName("name")
    private final String name;

    @SerializedName("isEnabled")
    private final Boolean isEnabled;

    @SerializedName("isVisible")
    private final Boolean isVisible;

    public ChoiceOption() {
        this(null, null, null, null, null, null);
    }

    /**
     * Parameter order is not field order: the two flags come before label and name, so positional
     * calls must follow this signature rather than the declarations.
     */
    public ChoiceOption(Boolean hasCustomName,
                        String id,
                        Boolean isEnabled,
                        Boolean isVisible,
                        String label,
                        String name) {
        this.hasCustomName = hasCustomName;
        this.id = id;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.label = label;
        this.name = name;
    }

    public final Boolean getHasCustomName() {
        return hasCustomName;
    }

    public final String getId() {
        return id;
    }

    public final String getLabel() {
        return label;
    }

    public final String getName() {
        return name;
    }

    public final Boolean isEnabled() {
        return isEnabled;
    }

    public final Boolean isVisible() {
        return isVisible;
    }
}
