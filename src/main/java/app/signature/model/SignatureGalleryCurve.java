/*
 * Describes one stroke of a drawn signature: a colour string, a list of integer control points, a
 * line width and a smoothing flag, each nullable and mapped by its Gson key. SignContent holds a
 * list of these. Equality and hash cover all four fields, and the points are compared with
 * List.equals, so element order matters.
 */
package app.signature.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SignatureGalleryCurve {
    @SerializedName("color")
    private final String color;
    @SerializedName("controlPoints")
    private final List<Integer> controlPoints;
    @SerializedName("lineWidth")
    private final Integer lineWidth;
    @SerializedName("smoothing")
    private final Boolean smoothing;

    public SignatureGalleryCurve() {
        // Mask 15 nulls all four fields.
        this(null, null, null, null, 15, null);
    }

    public SignatureGalleryCurve(String color, List<Integer> controlPoints, Integer lineWidth, Boolean smoothing) {
        this.color = color;
        this.controlPoints = controlPoints;
        this.lineWidth = lineWidth;
        this.smoothing = smoothing;
    }

    // Each argument whose bit is set in the mask is replaced by null
    public SignatureGalleryCurve(String color, List controlPoints, Integer lineWidth, Boolean smoothing, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 map to color, controlPoints, lineWidth and smoothing, in that order.
        this((mask & 1) != 0 ? null : color, (mask & 2) != 0 ? null : controlPoints, (mask & 4) != 0 ? null : lineWidth,
                (mask & 8) != 0 ? null : smoothing);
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

    public int hashCode() {
        String color = this.color;
        // Example: color and points null, lineWidth 3, smoothing true gives 0, then 0, then
        // (0+3)*31 = 93, plus Boolean.TRUE's hash 1231, for 1324.
        int colorHash = (color != null ? color.hashCode() : 0) * 31;
        List<Integer> list = this.controlPoints;
        int pointsHash = (colorHash + (list != null ? list.hashCode() : 0)) * 31;
        Integer lineWidth = this.lineWidth;
        int lineWidthHash = (pointsHash + (lineWidth != null ? lineWidth.hashCode() : 0)) * 31;
        Boolean smoothing = this.smoothing;
        return lineWidthHash + (smoothing != null ? smoothing.hashCode() : 0);
    }

    public boolean equals(Object p1) {
        if (this != p1) {
            if (p1 instanceof SignatureGalleryCurve) {
                SignatureGalleryCurve other = (SignatureGalleryCurve) p1;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // null and empty lists differ.
                if (Intrinsics.areEqual(color, other.color)
                        && Intrinsics.areEqual(controlPoints, other.controlPoints)
                        && Intrinsics.areEqual(lineWidth, other.lineWidth)
                        && Intrinsics.areEqual(smoothing, other.smoothing)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public String toString() {
        return "SignatureGalleryCurve(color=" + color + ", controlPoints=" + controlPoints + ", lineWidth=" + lineWidth + ", smoothing=" + smoothing + ")";
    }
}
