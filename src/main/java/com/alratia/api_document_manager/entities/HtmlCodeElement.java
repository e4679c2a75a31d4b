/*
 * Carries a markup string read from the JSON key "content", set once in the constructor and
 * returned unchanged by getHtmlCode.
 */
package com.alratia.api_document_manager.entities;

import com.google.gson.annotations.SerializedName;

public final class HtmlCodeElement extends BaseHtmlElement {

    @SerializedName("content")
    private final String htmlCode;

    public HtmlCodeElement(String htmlCode) {
        this.htmlCode = htmlCode;
    }

    public final String getHtmlCode() {
        return htmlCode;
    }

}
