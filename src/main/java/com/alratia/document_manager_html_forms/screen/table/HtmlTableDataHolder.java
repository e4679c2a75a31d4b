/*
 * Plain mutable holder shared between the form and table screens. The form writes the table item,
 * the matrix item and the form's document, and the table screen and its view model read them
 * later. Every field starts null and stays null until set.
 */
package com.alratia.document_manager_html_forms.screen.table;

import app.htmltable.item.HtmlTableUiItem;
import app.htmltable.matrix.HtmlMatrixItem;

import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.HtmlUiDocument;

/**
 * Keeps the table or matrix that the form opens, with the form's document, until the table screen
 * reads them.
 */
public final class HtmlTableDataHolder {
    private HtmlTableUiItem form;
    private HtmlMatrixItem formSettings;
    private HtmlUiDocument htmlDocument;

    public final HtmlTableUiItem getForm() {
        return this.form;
    }

    public final void setForm(HtmlTableUiItem form) {
        this.form = form;
    }

    public final HtmlMatrixItem getFormSettings() {
        return this.formSettings;
    }

    public final void setFormSettings(HtmlMatrixItem formSettings) {
        this.formSettings = formSettings;
    }

    /**
     * Returns the same matrix item as getFormSettings; no separate selection is stored.
     */
    public final HtmlMatrixItem getSelected() {
        return this.formSettings;
    }

    public final HtmlUiDocument getHtmlDocument() {
        return this.htmlDocument;
    }

    public final void setHtmlDocument(HtmlUiDocument htmlDocument) {
        this.htmlDocument = htmlDocument;
    }
}
