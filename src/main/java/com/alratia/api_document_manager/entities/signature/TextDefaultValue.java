/*
 * Signature default value given as text in a font family. Both values are fixed at construction,
 * while the inherited base fields start null through mask 31 and stay settable.
 */
package com.alratia.api_document_manager.entities.signature;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextDefaultValue extends SignatureDefaultValue {

    @SerializedName("fontFamily")
    private final String fontFamily;

    @SerializedName("text")
    private final String text;

    public TextDefaultValue() {
        // Mask 3 sets both bits, so fontFamily and text are null. With no setters, they stay null.
        this(null, null, 3, null);
    }

    public TextDefaultValue(String fontFamily, String text) {
        super(null, null, null, null, null, 31, null);
        this.fontFamily = fontFamily;
        this.text = text;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default.
    public TextDefaultValue(String fontFamily, String text, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : fontFamily, (defaultsMask & 2) != 0 ? null : text);
    }

    public final String getFontFamily() {
        return this.fontFamily;
    }

    public final String getText() {
        return this.text;
    }
}
