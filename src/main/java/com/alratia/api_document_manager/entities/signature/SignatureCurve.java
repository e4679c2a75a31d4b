/*
 * Immutable description of one drawn signature stroke: a colour string, a list of integer control
 * points, a line width and a smoothing flag. Each is nullable and set only through a constructor.
 */
package com.alratia.api_document_manager.entities.signature;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class SignatureCurve {

    @SerializedName("color")
    private final String color;

    /**
     * Stored as one flat Integer list, with no grouping into points and no length check.
     */
    @SerializedName("controlPoints")
    private final List<Integer> controlPoints;

    @SerializedName("lineWidth")
    private final Integer lineWidth;

    @SerializedName("smoothing")
    private final Boolean smoothing;

    public SignatureCurve() {
        // Mask 15 sets all four bits, so color, controlPoints, lineWidth and smoothing are all
        // null.
        this(null, null, null, null, 15, null);
    }

    public SignatureCurve(String color, List<Integer> controlPoints, Integer lineWidth, Boolean smoothing) {
        this.color = color;
        this.controlPoints = controlPoints;
        this.lineWidth = lineWidth;
        this.smoothing = smoothing;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default.
    public SignatureCurve(String color, List controlPoints, Integer lineWidth, Boolean smoothing, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits map in parameter order: 1 color, 2 controlPoints, 4 lineWidth, 8 smoothing. For
        // example, mask 9 keeps only controlPoints and lineWidth.
        this((defaultsMask & 1) != 0 ? null : color, (defaultsMask & 2) != 0 ? null : controlPoints, (defaultsMask & 4) != 0 ? null : lineWidth, (defaultsMask & 8) != 0 ? null : smoothing);
    }

    public final String getColor() {
        return this.color;
    }

    public final List<Integer> getControlPoints() {
        return this.controlPoints;
    }

    public final Integer getLineWidth() {
        return this.lineWidth;
    }

    public final Boolean getSmoothing() {
        return this.smoothing;
    }
}
