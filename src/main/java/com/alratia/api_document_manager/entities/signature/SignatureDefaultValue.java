/*
 * Base for signature default values: a raw data string, pixel height and width, an id and a
 * subtype, all nullable and mutable. CurvesDefaultValue, ImageDefaultValue and TextDefaultValue
 * extend it and each calls the masked constructor with 31, so their inherited fields start null.
 * ImageDefaultValue derives its base64 string from data.
 */
package com.alratia.api_document_manager.entities.signature;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class SignatureDefaultValue {

    /**
     * Holds the payload that ImageDefaultValue.getBase64 returns with any PNG data URI prefix
     * removed.
     */
    @SerializedName("data")
    private String data;

    @SerializedName("height")
    private Integer height;

    @SerializedName("id")
    private String id;

    @SerializedName("subType")
    private String subType;

    @SerializedName("width")
    private Integer width;

    public SignatureDefaultValue() {
        this(null, null, null, null, null, 31, null);
    }

    public SignatureDefaultValue(String data, Integer height, String id, String subType, Integer width) {
        this.data = data;
        this.height = height;
        this.id = id;
        this.subType = subType;
        this.width = width;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default.
    public SignatureDefaultValue(String data, Integer height, String id, String subType, Integer width, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits map in parameter order: 1 data, 2 height, 4 id, 8 subType, 16 width. Mask 31 sets
        // all five, so every field becomes null.
        this((defaultsMask & 1) != 0 ? null : data, (defaultsMask & 2) != 0 ? null : height, (defaultsMask & 4) != 0 ? null : id, (defaultsMask & 8) != 0 ? null : subType, (defaultsMask & 16) != 0 ? null : width);
    }

    public final String getData() {
        return this.data;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final String getId() {
        return this.id;
    }

    public final String getSubType() {
        return this.subType;
    }

    public final Integer getWidth() {
        return this.width;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final void setHeight(Integer height) {
        this.height = height;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setSubType(String subType) {
        this.subType = subType;
    }

    public final void setWidth(Integer width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "SignatureDefaultValue(" + "height=" + this.height + ", id=" + this.id + ", subType=" + this.subType + ", width=" + this.width + ')';
    }
}
