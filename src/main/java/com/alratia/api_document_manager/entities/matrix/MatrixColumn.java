/*
 * Describes one matrix column or row as Gson fills it from JSON: an id, a name, a label and three
 * flags. The flags are boxed Boolean, so each stays null when its key is absent, and callers
 * unboxing isEnabled(), isRequired() or isVisible() must handle null.
 */
package com.alratia.api_document_manager.entities.matrix;

import com.google.gson.annotations.SerializedName;

public final class MatrixColumn {

    @SerializedName("id")
    private String id;

    @SerializedName("isEnabled")
    private Boolean isEnabled;

    @SerializedName("isRequired")
    private Boolean isRequired;

    @SerializedName("isVisible")
    private Boolean isVisible;

    @SerializedName("label")
    private String label;

    @SerializedName("name")
    private String name;

    public final String getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getName() {
        return this.name;
    }

    public final Boolean isEnabled() {
        return this.isEnabled;
    }

    public final Boolean isRequired() {
        return this.isRequired;
    }

    public final Boolean isVisible() {
        return this.isVisible;
    }
}
