/*
 * Mutable verification details of a signature stamp: a signature id, a verifier and a verifier
 * name. All three are nullable plain strings, with no check that they agree or are non-empty.
 */
package com.alratia.api_document_manager.entities.signature;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SignatureVerification {

    @SerializedName("signatureId")
    private String signatureId;

    @SerializedName("verifier")
    private String verifier;

    @SerializedName("verifierName")
    private String verifierName;

    public SignatureVerification() {
        // Mask 7 sets bits 0 to 2, so all three fields start null. This matches passing three
        // nulls to the three-argument constructor.
        this(null, null, null, 7, null);
    }

    public SignatureVerification(String signatureId, String verifier, String verifierName) {
        this.signatureId = signatureId;
        this.verifier = verifier;
        this.verifierName = verifierName;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default.
    public SignatureVerification(String signatureId, String verifier, String verifierName, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit values follow parameter order: 1 signatureId, 2 verifier, 4 verifierName. For
        // example, mask 6 keeps only signatureId.
        this((defaultsMask & 1) != 0 ? null : signatureId, (defaultsMask & 2) != 0 ? null : verifier, (defaultsMask & 4) != 0 ? null : verifierName);
    }

    public final String getSignatureId() {
        return this.signatureId;
    }

    public final String getVerifier() {
        return this.verifier;
    }

    public final String getVerifierName() {
        return this.verifierName;
    }

    public final void setSignatureId(String signatureId) {
        this.signatureId = signatureId;
    }

    public final void setVerifier(String verifier) {
        this.verifier = verifier;
    }

    public final void setVerifierName(String verifierName) {
        this.verifierName = verifierName;
    }
}
