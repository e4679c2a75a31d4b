/*
 * Describes one freehand stroke: a hex colour string, an ordered list of points, an integer line
 * width and a smoothing flag. CurveValue groups several of these. Two curves are equal only when
 * all four fields match, with the points compared element by element in order. The hash folds the
 * same four fields, so it stays consistent with equals.
 */
package app.shape;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Curve {
    private final String colorHex;
    private final List<CurvePoint> points;
    private final int lineWidth;
    private final boolean smoothing;

    public Curve(String colorHex, List<CurvePoint> points, int lineWidth, boolean smoothing) {
        Intrinsics.checkNotNullParameter(colorHex, "colorHex");
        Intrinsics.checkNotNullParameter(points, "points");
        // The list reference is stored directly, so later changes to that list also change this
        // curve's equality and hash.
        this.colorHex = colorHex;
        this.points = points;
        this.lineWidth = lineWidth;
        this.smoothing = smoothing;
    }

    public final String getColorHex() {
        return this.colorHex;
    }

    public final int getLineWidth() {
        return this.lineWidth;
    }

    public final List<CurvePoint> getPoints() {
        return this.points;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Curve) {
                Curve curve = (Curve) o;
                if (Intrinsics.areEqual(this.colorHex, curve.colorHex) && Intrinsics.areEqual(this.points, curve.points) && this.lineWidth == curve.lineWidth && this.smoothing == curve.smoothing) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String colorHex = this.colorHex;
        int colorHash = colorHex != null ? colorHex.hashCode() : 0;
        List<CurvePoint> points = this.points;
        int pointsHash = points != null ? points.hashCode() : 0;
        int result = (colorHash * 31 + pointsHash) * 31 + this.lineWidth;
        int smoothingHash = 0;
        if (this.smoothing) {
            smoothingHash = 1;
        }

        // Example: when colorHash, pointsHash and lineWidth are all 0 and smoothing is true,
        // result is 0 and the hash is 0*31+1 = 1.
        return (result * 31) + (smoothingHash);
    }

    public String toString() {
        return "Curve(colorHex=" + this.colorHex + ", points=" + this.points + ", lineWidth=" + this.lineWidth + ", smoothing=" + this.smoothing + ")";
    }
}
