/*
 * Holds three counts about a role: required fields, fillable fields and documents. Unlike the
 * neighbouring resources, its keys are mapped with Gson's @SerializedName, so only a Gson-based
 * mapper reads "required_fields" and the other keys. Each count is a boxed Integer and stays null
 * when its key is absent.
 */
package com.alratia.apiairslate.models.entities.privavio.roles;

import com.google.gson.annotations.SerializedName;

public final class SlateRolesMeta {

    @SerializedName("required_fields")
    private Integer requiredFields;
    @SerializedName("fillable_fields")
    private Integer fillableFields;
    @SerializedName("number_documents")
    private Integer numberDocuments;

    public final Integer getFillableFields() {
        return fillableFields;
    }

    public final Integer getNumberDocuments() {
        return numberDocuments;
    }

    public final Integer getRequiredFields() {
        return requiredFields;
    }

    public final void setFillableFields(Integer fillableFields) {
        this.fillableFields = fillableFields;
    }

    public final void setNumberDocuments(Integer numberDocuments) {
        this.numberDocuments = numberDocuments;
    }

    public final void setRequiredFields(Integer requiredFields) {
        this.requiredFields = requiredFields;
    }
}
