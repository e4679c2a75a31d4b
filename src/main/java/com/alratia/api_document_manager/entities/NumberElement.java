/*
 * Number element data. min, max and defaultValue stay raw strings, and isDecimal and hasTotal are
 * boxed, so an absent key leaves null. Not final: CurrencyElement extends it without adding
 * members.
 */
package com.alratia.api_document_manager.entities;

import com.google.gson.annotations.SerializedName;

public class NumberElement extends BaseHtmlElement {
    /**
     * Read from the JSON key "currency"; nothing here ties it to isDecimal or hasTotal.
     */
    @SerializedName("currency")
    private String currency;
    @SerializedName("isDecimal")
    private Boolean isDecimal;
    @SerializedName("defaultValue")
    private String defaultValue;
    @SerializedName("min")
    private String min;
    @SerializedName("max")
    private String max;
    @SerializedName("hasTotal")
    private Boolean hasTotal;

    public final String getCurrency() {
        return currency;
    }

    public final Boolean isDecimal() {
        return isDecimal;
    }

    public final String getDefaultValue() {
        return defaultValue;
    }

    public final String getMin() {
        return min;
    }

    public final String getMax() {
        return max;
    }

    public final Boolean getHasTotal() {
        return hasTotal;
    }
}
