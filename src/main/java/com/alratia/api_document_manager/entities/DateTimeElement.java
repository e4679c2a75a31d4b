/*
 * Date element data: optional min, max and defaultValue strings, the minSource, maxSource and
 * valueSource strings, and the format read from the JSON key "format". Every value stays a raw
 * string; this class neither parses nor checks any of them.
 */
package com.alratia.api_document_manager.entities;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DateTimeElement extends BaseHtmlElement {
    /**
     * Public string values placed beside the source fields; nothing in this class compares
     * minSource, maxSource or valueSource against them.
     */
    public static final String SOURCE_NONE = "none";
    public static final String SOURCE_CURRENT = "current";
    public static final String SOURCE_TEMPLATE = "template";

    public static final Companion Companion = new Companion(null);

    @SerializedName("min")
    private String min;
    @SerializedName("max")
    private String max;
    @SerializedName("minSource")
    private String minSource;
    @SerializedName("maxSource")
    private String maxSource;
    @SerializedName("valueSource")
    private String valueSource;
    @SerializedName("defaultValue")
    private String defaultValue;
    /**
     * Read from "format" rather than "dateFormat"; renaming the field keeps the mapping, but
     * changing the annotation breaks it.
     */
    @SerializedName("format")
    private String dateFormat;

    public DateTimeElement() {
    }

    public final String getMin() {
        return min;
    }

    public final String getMax() {
        return max;
    }

    public final String getMinSource() {
        return minSource;
    }

    public final String getMaxSource() {
        return maxSource;
    }

    public final String getValueSource() {
        return valueSource;
    }

    public final String getDefaultValue() {
        return defaultValue;
    }

    public final String getDateFormat() {
        return dateFormat;
    }

    /**
     * Has no members; the constants are reached directly on the outer class.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
