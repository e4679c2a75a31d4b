/*
 * Holds the fields shared by the form element classes, each bound by Gson to the JSON key in its
 * @SerializedName. The flags are boxed Booleans, so a key absent from the JSON leaves null, which
 * callers must treat separately from false. Apart from setEnabled, nothing here changes a field
 * after parsing; subclasses add their own keys.
 */
package com.alratia.api_document_manager.entities;

import com.alratia.api_document_manager.entities.table.BaseColumn;

import com.google.gson.annotations.SerializedName;

public class BaseHtmlElement implements BaseColumn {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("inputType")
    private String inputType;
    @SerializedName("title")
    private String title;
    @SerializedName("label")
    private String label;
    @SerializedName("placeHolder")
    private String placeHolder;
    @SerializedName("isEnabled")
    private Boolean isEnabled;
    @SerializedName("isVisible")
    private Boolean isVisible;
    @SerializedName("isBlockedByRole")
    private Boolean isBlockedByRole;
    @SerializedName("isRequired")
    private Boolean isRequired;
    @SerializedName("isFixedRowsCount")
    private Boolean isFixedRowsCount;
    @SerializedName("isHalfWidth")
    private Boolean isHalfWidth;
    /**
     * Width is kept as the raw JSON string; nothing here parses it.
     */
    @SerializedName("width")
    private String width;
    @SerializedName("shouldTriggerPrefill")
    private Boolean shouldTriggerPrefill;

    public final String getId() {
        return id;
    }

    public final String getType() {
        return type;
    }

    /**
     * Implements BaseColumn and, unlike the other getters, is not final, so a subclass may
     * override it; PhoneElement reads it in isNationalPhoneFormat.
     */
    @Override
    public String getInputType() {
        return inputType;
    }

    public final String getName() {
        return name;
    }

    public final String getTitle() {
        return title;
    }

    public final String getLabel() {
        return label;
    }

    public final String getPlaceHolder() {
        return placeHolder;
    }

    public final Boolean isEnabled() {
        return isEnabled;
    }

    public final Boolean isVisible() {
        return isVisible;
    }

    public final Boolean isBlockedByRole() {
        return isBlockedByRole;
    }

    public final Boolean isRequired() {
        return isRequired;
    }

    public final Boolean isFixedRowsCount() {
        return isFixedRowsCount;
    }

    public final Boolean isHalfWidth() {
        return isHalfWidth;
    }

    public final String getWidth() {
        return width;
    }

    public final Boolean getShouldTriggerPrefill() {
        return shouldTriggerPrefill;
    }

    /**
     * The only setter here. It overwrites the parsed flag, and passing null leaves it as if the
     * key had been absent.
     */
    public final void setEnabled(Boolean enabled) {
        isEnabled = enabled;
    }
}
