/*
 * Wraps a formula's text, read from the "formulaText" key; the no-argument constructor leaves it
 * null until Gson fills it.
 */
package com.alratia.api_document_manager.entities.formula;

import com.google.gson.annotations.SerializedName;

public final class HtmlFormula {

    @SerializedName("formulaText")
    private final String formulaText;

    public HtmlFormula() {
        this(null);
    }

    public HtmlFormula(String formulaText) {
        this.formulaText = formulaText;
    }

    public final String getFormulaText() {
        return formulaText;
    }
}
