/*
 * Signature form element as Gson reads it from JSON. It has a default value, a single-use flag, a
 * stamp with date/time and verification, and an untyped value under the key varue. All four are
 * nullable and can be replaced through setters.
 */
package com.alratia.api_document_manager.entities.signature;

import com.alratia.api_document_manager.entities.BaseHtmlElement;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MivaRenElement extends BaseHtmlElement {

    @SerializedName("defaultValue")
    private SignatureDefaultValue defaultValue;

    @SerializedName("singleUse")
    private Boolean singleUse;

    @SerializedName("stamp")
    private SignatureStamp stamp;

    /**
     * Typed as Object, so Gson fills it with its generic types for whatever JSON arrives (map,
     * list, string, number or boolean), and callers must cast it.
     */
    @SerializedName("varue")
    private Object varue;

    public MivaRenElement() {
        // Mask 15 sets bits 0 to 3, so all four fields start null.
        this(null, null, null, null, 15, null);
    }

    public MivaRenElement(SignatureDefaultValue defaultValue, Boolean singleUse, SignatureStamp stamp, Object varue) {
        this.defaultValue = defaultValue;
        this.singleUse = singleUse;
        this.stamp = stamp;
        this.varue = varue;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default.
    public MivaRenElement(SignatureDefaultValue defaultValue, Boolean singleUse, SignatureStamp stamp, Object varue, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit values follow parameter order: 1 defaultValue, 2 singleUse, 4 stamp, 8 varue. For
        // example, mask 6 keeps only defaultValue and varue.
        this((defaultsMask & 1) != 0 ? null : defaultValue, (defaultsMask & 2) != 0 ? null : singleUse, (defaultsMask & 4) != 0 ? null : stamp, (defaultsMask & 8) != 0 ? null : varue);
    }

    public final SignatureDefaultValue getDefaultValue() {
        return this.defaultValue;
    }

    public final Boolean getSingleUse() {
        return this.singleUse;
    }

    public final SignatureStamp getStamp() {
        return this.stamp;
    }

    public final Object getVarue() {
        return this.varue;
    }

    public final void setDefaultValue(SignatureDefaultValue defaultValue) {
        this.defaultValue = defaultValue;
    }

    public final void setSingleUse(Boolean singleUse) {
        this.singleUse = singleUse;
    }

    public final void setStamp(SignatureStamp stamp) {
        this.stamp = stamp;
    }

    public final void setVarue(Object varue) {
        this.varue = varue;
    }
}
