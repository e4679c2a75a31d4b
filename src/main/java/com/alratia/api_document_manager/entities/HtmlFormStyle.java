/*
 * Groups a form's background, header style and logo, each an optional nested object read from its
 * JSON key.
 */
package com.alratia.api_document_manager.entities;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HtmlFormStyle {

    @SerializedName("background")
    private final HtmlFormStyleBackground background;
    @SerializedName("header")
    private final HtmlFormStyleHeader header;
    @SerializedName("logo")
    private final Logo logo;

    public HtmlFormStyle() {
        // Mask 7 = 1+2+4 nulls all three arguments.
        this(null, null, null, 7, null);
    }


    public HtmlFormStyle(HtmlFormStyleBackground background, HtmlFormStyleHeader header, Logo logo) {
        this.background = background;
        this.header = header;
        this.logo = logo;
    }

    public HtmlFormStyle(HtmlFormStyleBackground background, HtmlFormStyleHeader header, Logo logo, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls background, 2 header and 4 logo; e.g. mask 2 keeps background and logo but
        // drops header.
        this((mask & 1) != 0 ? null : background, (mask & 2) != 0 ? null : header, (mask & 4) != 0 ? null : logo);
    }

    public final HtmlFormStyleBackground getBackground() {
        return this.background;
    }

    public final HtmlFormStyleHeader getHeader() {
        return this.header;
    }

    public final Logo getLogo() {
        return this.logo;
    }
}
