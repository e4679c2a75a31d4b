/*
 * Immutable wrapper for a base64 image string, serialized under the key base64. The constructor
 * throws on null.
 */
package com.alratia.api_document_manager.entities.signature;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SignatureImageMeta {

    @SerializedName("base64")
    private final String base64;

    public SignatureImageMeta(String base64) {
        Intrinsics.checkNotNullParameter(base64, "base64");
        this.base64 = base64;
    }

    public final String getBase64() {
        return this.base64;
    }
}
