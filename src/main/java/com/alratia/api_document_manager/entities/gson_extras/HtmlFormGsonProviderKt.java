/*
 * Subtype labels the Gson provider matches against a signature default value's "subType" field.
 */
package com.alratia.api_document_manager.entities.gson_extras;

public final class HtmlFormGsonProviderKt {

    public static final String SIGNATURE_SUBTYPE_CURVE = "curve";

    public static final String SIGNATURE_SUBTYPE_IMAGE = "image";

    public static final String SIGNATURE_SUBTYPE_TEXT = "text";
}
