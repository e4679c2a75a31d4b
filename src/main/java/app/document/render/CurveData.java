/*
 * Immutable value holder for a start point and the list of curves drawn from it, with equals,
 * hashCode and toString based on all three fields.
 */
package app.document.render;

import app.shape.Curve;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

final class CurveData {

    /**
     * Never null: the main constructor rejects a null list, and the defaults use an empty list.
     */
    private final List<Curve> curves;
    private final float xStart;
    private final float yStart;

    public CurveData() {
        // Start at 0,0 with no curves, through the mask constructor with all three bits set in 7.
        this(0.0f, 0.0f, null, 7, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CurveData) {
                CurveData curveData = (CurveData) other;
                // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from
                // -0.0, consistent with floatToIntBits in hashCode.
                if (Float.compare(this.xStart, curveData.xStart) == 0 && Float.compare(this.yStart, curveData.yStart) == 0 && Intrinsics.areEqual(this.curves, curveData.curves)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixed with the usual factor 31: xStart, then yStart, then the hash of the list.
        int result = ((Float.floatToIntBits(this.xStart) * 31) + Float.floatToIntBits(this.yStart)) * 31;
        List<Curve> list = this.curves;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CurveData(xStart=" + this.xStart + ", yStart=" + this.yStart + ", curves=" + this.curves + ")";
    }

    public CurveData(float xStart, float yStart, List<Curve> curves) {
        Intrinsics.checkNotNullParameter(curves, "curves");
        this.xStart = xStart;
        this.yStart = yStart;
        this.curves = curves;
    }

    public CurveData(float f, float f2, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 sets xStart to 0, bit 2 sets yStart to 0 and bit 4 sets curves to an empty list,
        // so mask 5 keeps only the given yStart.
        this((i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? 0.0f : f2, (i & 4) != 0 ? CollectionsKt.emptyList() : list);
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
}
