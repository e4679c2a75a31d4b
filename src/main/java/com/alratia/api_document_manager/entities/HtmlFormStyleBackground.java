/*
 * Wraps one colour string read from the JSON key "color"; the text is not checked or parsed here.
 */
package com.alratia.api_document_manager.entities;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HtmlFormStyleBackground {
    @SerializedName("color")
    private final String hexColor;

    public HtmlFormStyleBackground() {
        this(null, 1, null);
    }

    public HtmlFormStyleBackground(String hexColor) {
        this.hexColor = hexColor;
    }

    public HtmlFormStyleBackground(String hexColor, int mask, DefaultConstructorMarker marker) {
        // A set mask bit 1 replaces hexColor with null, as the no-argument constructor does.
        this((mask & 1) != 0 ? null : hexColor);
    }

    public final String getHexColor() {
        return this.hexColor;
    }
}
