/*
 * Immutable form heading with align, description, size and title strings plus an optional Logo,
 * each read from the JSON key on its field.
 */
package com.alratia.api_document_manager.entities;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HtmlFormHeading {
    @SerializedName("align")
    private final String align;
    @SerializedName("description")
    private final String description;
    @SerializedName("size")
    private final String size;
    @SerializedName("title")
    private final String title;
    @SerializedName("logo")
    private final Logo logo;

    public HtmlFormHeading() {
        // Passes mask 31 = 1+2+4+8+16, so every argument is replaced and all five fields end up
        // null.
        this(null, null, null, null, null, 31, null);
    }

    public HtmlFormHeading(String align, String description, String size, String title, Logo logo) {
        this.align = align;
        this.description = description;
        this.size = size;
        this.title = title;
        this.logo = logo;
    }

    public HtmlFormHeading(String align, String description, String size, String title, Logo logo, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit nulls one argument: 1 align, 2 description, 4 size, 8 title, 16 logo;
        // e.g. mask 6 keeps align, title and logo.
        this((mask & 1) != 0 ? null : align, (mask & 2) != 0 ? null : description, (mask & 4) != 0 ? null : size, (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? null : logo);
    }

    public final String getAlign() {
        return this.align;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Logo getLogo() {
        return this.logo;
    }

    public final String getSize() {
        return this.size;
    }

    public final String getTitle() {
        return this.title;
    }
}
