/*
 * Immutable value holding a list of curves and a start point, the smallest x and y among their
 * points, which the path builder subtracts from every coordinate. Equality, hash and string form
 * cover all three fields.
 */
package app.signature2;

import app.shape.Curve;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

final class CurveData {
    private final float xStart;
    private final float yStart;
    private final List<Curve> curves;

    public CurveData() {
        // Same as CurveData(0, 0, empty list): mask 7 is 1|2|4, so every parameter takes its
        // default.
        this(0.0F, 0.0F, (List) null, 7, (DefaultConstructorMarker) null);
    }

    public final float getXStart() {
        return this.xStart;
    }

    public final float getYStart() {
        return this.yStart;
    }

    public final List<Curve> getCurves() {
        return this.curves;
    }

    public CurveData(float xStart, float yStart, List<Curve> curves) {
        // A null list throws here, so callers must pass an empty list instead.
        Intrinsics.checkNotNullParameter(curves, "curves");
        this.xStart = xStart;
        this.yStart = yStart;
        this.curves = curves;
    }

    // Uses the default value for every parameter whose bit is set in mask
    public CurveData(
            float xStart,
            float yStart,
            List curves,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Example: mask 2 with (3, 9, list) gives (3, 0, list), since only the y bit is set.
        this((mask & 1) != 0 ? 0.0F : xStart,
                (mask & 2) != 0 ? 0.0F : yStart,
                (mask & 4) != 0 ? CollectionsKt.emptyList() : curves);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CurveData) {
                CurveData data = (CurveData) other;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This
                // matches the bit-based hash below, so equal objects hash equally.
                if (Float.compare(this.xStart, data.xStart) == 0 && Float.compare(this.yStart, data.yStart) == 0 && Intrinsics.areEqual(this.curves, data.curves)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the float bit patterns and the list's own hash.
        int result = Float.floatToIntBits(this.xStart);
        result = result * 31 + Float.floatToIntBits(this.yStart);
        List<Curve> curveList = this.curves;
        result = result * 31 + (curveList != null ? curveList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CurveData(xStart=");
        builder.append(this.xStart);
        builder.append(", yStart=");
        builder.append(this.yStart);
        builder.append(", curves=");
        builder.append(this.curves);
        builder.append(")");
        return builder.toString();
    }
}
