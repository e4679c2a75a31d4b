/*
 * Carries the same id, name, label and three boxed flags as MatrixColumn, under the same JSON
 * keys. It is a separate type, held by HtmlMatrixElement as its single rowsColumn. Flags absent
 * from the JSON stay null, so callers must check them before unboxing.
 */
package com.alratia.api_document_manager.entities.matrix;

import com.google.gson.annotations.SerializedName;

public final class RowsColumn {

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
