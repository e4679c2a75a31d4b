/*
 * Immutable request body for a new signature on a document. It holds a document id, a signature
 * string, a pixel width and height, and a subtype. The three strings are checked for null before
 * any field is set. Width and height are primitive ints with no range check.
 */
package com.alratia.api_document_manager.entities.signature;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class NewSignature {
    public static final String SUBTYPE_IMAGE = "image";
    /**
     * Companion has no members beyond its constructors. This field holds the single instance the
     * class creates.
     */
    public static final Companion Companion = new Companion(null);

    @SerializedName("documentId")
    private final String documentId;

    @SerializedName("height")
    private final int height;

    /**
     * The value passed as signature is written to JSON under the key url.
     */
    @SerializedName("url")
    private final String signature;

    @SerializedName("subType")
    private final String subType;

    @SerializedName("width")
    private final int width;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The unused marker gives a public entry point, so the outer class can create the instance
         * while the no-argument constructor stays private.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public NewSignature(String documentId, String signature, int width, int height, String subType) {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(subType, "subType");
        this.documentId = documentId;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.subType = subType;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default.
    public NewSignature(String documentId, String signature, int width, int height, String subType, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 4 (value 16) maps to the fifth argument, so subType falls back to "image". No other
        // bit is checked, because the first four arguments have no defaults.
        this(documentId, signature, width, height, (defaultsMask & 16) != 0 ? SUBTYPE_IMAGE : subType);
    }

    public final String getDocumentId() {
        return this.documentId;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final String getSubType() {
        return this.subType;
    }

    public final int getWidth() {
        return this.width;
    }
}
