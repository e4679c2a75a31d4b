/*
 * Mutable stamp that pairs a SignatureDateTime with a SignatureVerification. Both are nullable,
 * and MivaRenElement holds it as its stamp.
 */
package com.alratia.api_document_manager.entities.signature;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SignatureStamp {

    @SerializedName("dateTime")
    private SignatureDateTime dateTime;

    @SerializedName("verification")
    private SignatureVerification verification;

    public SignatureStamp() {
        // Mask 3 covers bits 0 and 1, so both parts start null, and readers must handle null until
        // they are set.
        this(null, null, 3, null);
    }

    public SignatureStamp(SignatureDateTime dateTime, SignatureVerification verification) {
        this.dateTime = dateTime;
        this.verification = verification;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default.
    public SignatureStamp(SignatureDateTime dateTime, SignatureVerification verification, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0 (1) nulls dateTime and bit 1 (2) nulls verification. For example, mask 2 keeps the
        // given dateTime and drops verification.
        this((defaultsMask & 1) != 0 ? null : dateTime, (defaultsMask & 2) != 0 ? null : verification);
    }

    public final SignatureDateTime getDateTime() {
        return this.dateTime;
    }

    public final SignatureVerification getVerification() {
        return this.verification;
    }

    public final void setDateTime(SignatureDateTime dateTime) {
        this.dateTime = dateTime;
    }

    public final void setVerification(SignatureVerification verification) {
        this.verification = verification;
    }
}
