/*
 * Public string values for a formula's display type. No field or method in this class reads them,
 * and its Companion has no members.
 */
package com.alratia.api_document_manager.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HtmlFormulaType {

    public static final String DEFAULT = "default";
    public static final String PERCENT = "percent";
    public static final String CURRENCY = "currency";
    public static final String NONE = "none";

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
