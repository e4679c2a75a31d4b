/*
 * Meta block of a document, attached to Document through its @Meta field and bound by Jackson
 * property names. It holds field and page counts plus a PDF file URL, and all of them are
 * nullable. Nothing here ties numVisiblePages to numPages, so a caller cannot assume that one is
 * at most the other.
 */
package com.alratia.apiairslate.models.entities.flows;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class DocumentMeta {

    @JsonProperty("fillable_fields_count")
    private Integer fillableFieldsCount;

    @JsonProperty("num_pages")
    private Integer numPages;

    @JsonProperty("num_visible_pages")
    private Integer numVisiblePages;

    /**
     * Kept as a raw string; nothing here parses or validates it.
     */
    @JsonProperty("pdf_file_url")
    private String pdfFileUrl;

    public final Integer getFillableFieldsCount() {
        return this.fillableFieldsCount;
    }

    public final Integer getNumPages() {
        return this.numPages;
    }

    public final Integer getNumVisiblePages() {
        return this.numVisiblePages;
    }

    public final String getPdfFileUrl() {
        return this.pdfFileUrl;
    }

    public final void setFillableFieldsCount(Integer fillableFieldsCount) {
        this.fillableFieldsCount = fillableFieldsCount;
    }

    public final void setNumPages(Integer numPages) {
        this.numPages = numPages;
    }

    public final void setNumVisiblePages(Integer numVisiblePages) {
        this.numVisiblePages = numVisiblePages;
    }

    public final void setPdfFileUrl(String pdfFileUrl) {
        this.pdfFileUrl = pdfFileUrl;
    }
}
