/*
 * Signature default value made of a list of drawn curves, added on top of the base fields. Every
 * constructor reaches the base through mask 31, so the inherited data, size, id and subType fields
 * start null.
 */
package com.alratia.api_document_manager.entities.signature;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class CurvesDefaultValue extends SignatureDefaultValue {

    @SerializedName("curves")
    private List<SignatureCurve> curves;

    public CurvesDefaultValue() {
        // Mask 1 sets bit 0, so the list argument is replaced with null and curves starts unset.
        this(null, 1, null);
    }

    public CurvesDefaultValue(List<SignatureCurve> curves) {
        super(null, null, null, null, null, 31, null);
        this.curves = curves;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default.
    public CurvesDefaultValue(List list, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : list);
    }

    public final List<SignatureCurve> getCurves() {
        return this.curves;
    }

    public final void setCurves(List<SignatureCurve> curves) {
        this.curves = curves;
    }
}
