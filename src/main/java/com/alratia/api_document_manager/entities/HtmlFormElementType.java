/*
 * Names the string values an element's type or inputType may carry, as public constants. The class
 * holds no state and its Companion has no members.
 */
package com.alratia.api_document_manager.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HtmlFormElementType {
    /**
     * The values are lower-case with no separators, e.g. "singlelinetext", so any match against
     * them must use that exact spelling.
     */
    public static final String SINGLELINE_TEXT = "singlelinetext";
    public static final String MULTILINE_TEXT = "multilinetext";
    public static final String EMAIL = "email";
    public static final String HTML_CODE = "html";
    public static final String NUMBER = "number";
    public static final String RADIOBUTTON = "radiobutton";
    public static final String DROPDOWN = "dropdown";
    public static final String CHECKBOX = "checkbox";
    public static final String CURRENCY = "currency";
    public static final String DATE = "date";
    public static final String MATRIX = "matrix";
    public static final String HTML_SIGNATURE = "signature";
    public static final String GROUP = "group";
    public static final String ATTACHMENT = "attachment";
    public static final String MEDIA = "media";
    public static final String TABLE = "table";
    public static final String HEADING = "heading";
    public static final String DIVIDER = "divider";
    /**
     * PhoneElement.isNationalPhoneFormat compares against the literal "phone", the same text as
     * PHONE, so editing PHONE alone would leave that check unchanged.
     */
    public static final String PHONE = "phone";
    public static final String AUTH = "auth";
    public static final String FORMULA = "formula";

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
