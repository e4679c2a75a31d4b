/*
 * Heading element that adds a description to the inherited fields and reports whether either text
 * is present.
 */
package com.alratia.api_document_manager.entities;

import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

public final class HtmlHeadingElement extends BaseHtmlElement {

    @SerializedName("description")
    private String description;

    public final String getDescription() {
        return description;
    }

    /**
     * Null is checked first, so StringsKt.isBlank never receives null.
     */
    public final boolean hasDescription() {
        return (description != null) && (!StringsKt.isBlank(description));
    }


    /**
     * Uses the inherited title; null, empty and whitespace-only titles all count as missing.
     */
    public final boolean hasTitle() {
        String title = getTitle();
        return (title != null) && !StringsKt.isBlank(title);
    }


    /**
     * True only when both are missing, e.g. title "  " with description null.
     */
    public final boolean isEmpty() {
        return !hasTitle() && !hasDescription();
    }
}
