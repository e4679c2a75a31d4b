/*
 * Mutable date/time part of a SignatureStamp: a format string, display text and a UTC time string.
 * All three are nullable plain strings, with no parsing and no check that they agree.
 */
package com.alratia.api_document_manager.entities.signature;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SignatureDateTime {

    @SerializedName("format")
    private String format;

    @SerializedName("text")
    private String text;

    @SerializedName("utcTime")
    private String utcTime;

    public SignatureDateTime() {
        // Mask 7 sets bits 0 to 2, so format, text and utcTime all start null.
        this(null, null, null, 7, null);
    }

    public SignatureDateTime(String format, String text, String utcTime) {
        this.format = format;
        this.text = text;
        this.utcTime = utcTime;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default.
    public SignatureDateTime(String format, String text, String utcTime, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0 (1) maps to format, bit 1 (2) to text and bit 2 (4) to utcTime. For example, mask
        // 5 nulls format and utcTime but keeps text.
        this((defaultsMask & 1) != 0 ? null : format, (defaultsMask & 2) != 0 ? null : text, (defaultsMask & 4) != 0 ? null : utcTime);
    }

    public final String getFormat() {
        return this.format;
    }

    public final String getText() {
        return this.text;
    }

    public final String getUtcTime() {
        return this.utcTime;
    }

    public final void setFormat(String format) {
        this.format = format;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setUtcTime(String utcTime) {
        this.utcTime = utcTime;
    }
}
