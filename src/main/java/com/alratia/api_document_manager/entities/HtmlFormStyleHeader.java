/*
 * Holds one header type string from the JSON key "type"; it is not checked against any set of
 * values.
 */
package com.alratia.api_document_manager.entities;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HtmlFormStyleHeader {
    @SerializedName("type")
    private final String type;

    public HtmlFormStyleHeader() {
        this(null, 1, null);
    }

    public HtmlFormStyleHeader(String type) {
        this.type = type;
    }

    public HtmlFormStyleHeader(String type, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 replaces type with null; the no-argument constructor passes 1.
        this((mask & 1) != 0 ? null : type);
    }

    public final String getType() {
        return this.type;
    }
}
