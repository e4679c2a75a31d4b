/*
 * Signature default value backed by an image: a URL plus a meta object that holds base64 PNG text.
 * The two base64 methods touch different fields. getBase64 reads the inherited data field and
 * strips the PNG data URI prefix. setBase64 adds that prefix when it is missing and stores the
 * result in a new SignatureImageMeta.
 */
package com.alratia.api_document_manager.entities.signature;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageDefaultValue extends SignatureDefaultValue {

    @SerializedName("meta")
    private SignatureImageMeta imageMeta;

    @SerializedName("url")
    private String url;

    public ImageDefaultValue(String url, SignatureImageMeta imageMeta) {
        super(null, null, null, null, null, 31, null);
        // A null imageMeta throws here, after the super call has run. url may be null.
        Intrinsics.checkNotNullParameter(imageMeta, "imageMeta");
        this.url = url;
        this.imageMeta = imageMeta;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default.
    public ImageDefaultValue(String url, SignatureImageMeta imageMeta, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0 only nulls url. imageMeta has no default, so it must still be non-null.
        this((defaultsMask & 1) != 0 ? null : url, imageMeta);
    }

    // Returns the data without its PNG data URI prefix, if it has one.
    public final String getBase64() {
        String data = getData();
        // The match is case-sensitive. substringAfter keeps the text after the first occurrence,
        // so "data:image/png;base64,xyz" gives "xyz", and "abc" followed by the prefix and "xyz"
        // also gives "xyz".
        if (data != null && StringsKt.contains(data, "data:image/png;base64,", false)) {
            return StringsKt.substringAfter(data, "data:image/png;base64,", data);
        }
        return data;
    }

    public final SignatureImageMeta getImageMeta() {
        return this.imageMeta;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setBase64(String base64String) {
        Intrinsics.checkNotNullParameter(base64String, "base64String");
        // "xyz" becomes "data:image/png;base64,xyz". A string that already contains the prefix
        // anywhere is stored unchanged.
        if (!StringsKt.contains(base64String, "data:image/png;base64,", false)) {
            base64String = "data:image/png;base64," + base64String;
        }
        this.imageMeta = new SignatureImageMeta(base64String);
    }

    public final void setImageMeta(SignatureImageMeta imageMeta) {
        Intrinsics.checkNotNullParameter(imageMeta, "<set-?>");
        this.imageMeta = imageMeta;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
