/*
 * Formula element holding the formula text wrapper, currency, display style and total flag, read
 * by Gson under the "formula" label.
 */
package com.alratia.api_document_manager.entities.formula;

import com.alratia.api_document_manager.entities.BaseHtmlElement;

import com.google.gson.annotations.SerializedName;

public class FormulaElement extends BaseHtmlElement {

    @SerializedName("currency")
    private final String currency;

    @SerializedName("formula")
    private final HtmlFormula formula;

    /**
     * The JSON key is "displayStyle", not the field name.
     */
    @SerializedName("displayStyle")
    private final String formulaDisplayStyle;

    @SerializedName("hasTotal")
    private final Boolean hasTotal;

    /**
     * Gson uses this constructor and then overwrites the final fields from JSON.
     */
    public FormulaElement() {
        this(null, null, null, null);
    }

    /**
     * Argument order differs from declaration order: the display style comes before the formula.
     */
    public FormulaElement(String currency, String formulaDisplayStyle, HtmlFormula formula, Boolean hasTotal) {
        this.currency = currency;
        this.formulaDisplayStyle = formulaDisplayStyle;
        this.formula = formula;
        this.hasTotal = hasTotal;
    }

    public final String getCurrency() {
        return currency;
    }

    public final HtmlFormula getFormula() {
        return formula;
    }

    public final String getFormulaDisplayStyle() {
        return formulaDisplayStyle;
    }

    public final Boolean getHasTotal() {
        return hasTotal;
    }
}
