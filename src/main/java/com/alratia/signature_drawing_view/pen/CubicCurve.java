/*
 * Models a cubic Bezier segment from four fixed, non-null points and estimates its arc length.
 * length() calls bezierValue twice per sample, once with the x coordinates and once with the y
 * coordinates, and sums the straight chords between successive samples. Equality and hashing cover
 * all four points in the order start, control1, control2, end.
 */
package com.alratia.signature_drawing_view.pen;

import kotlin.jvm.internal.Intrinsics;

public final class CubicCurve {
    /**
     * Evaluates (1-t)^3*p0 + 3(1-t)^2*t*p1 + 3(1-t)*t^2*p2 + t^3*p3. t = 0 gives p0 and t = 1
     * gives p3. For t = 0.5 with p0..p3 = 0, 0, 10, 10, the terms are 0 + 0 + 3.75 + 1.25 = 5.0.
     */
    public final double bezierValue(float t, float p0, float p1, float p2, float p3) {
        double tDouble = t;
        double oneMinusT = 1.0 - tDouble;
        return p0 * oneMinusT * oneMinusT * oneMinusT
                + p1 * 3.0 * oneMinusT * oneMinusT * tDouble
                + p2 * 3.0 * oneMinusT * tDouble * tDouble
                + p3 * t * t * t;
    }

    public final PenPoint control1() {
        return this.control1Point;
    }

    public final PenPoint control2() {
        return this.control2Point;
    }

    public final PenPoint end() {
        return this.endPoint;
    }

    /**
     * Approximates the length of the curve by summing the straight segments between sampled points.
     *
     * @return length float
     */
    public final float length() {
        PenPoint start = this.startPoint;
        PenPoint end = this.endPoint;
        // Eleven samples at t = 0, 0.1, ..., 1.0 give ten chords. An inscribed chord sum never
        // exceeds the true arc length, so strongly curved segments come out slightly short.
        float steps = 10;
        float length = 0.0F;
        double previousX = 0.0;
        double previousY = 0.0;

        for (int i = 0; i <= steps; i++) {
            // i is divided as a float, so the last step gives exactly t = 1.0 and the end point is
            // always sampled.
            float t = (float) i / steps;

            double x =
                    this.bezierValue(t, start.x(), this.control1Point.x(), this.control2Point.x(), end.x());
            double y =
                    this.bezierValue(t, start.y(), this.control1Point.y(), this.control2Point.y(), end.y());
            // The first sample only seeds the previous point. For a curve from (0,0) to (30,40)
            // with controls at (10,40/3) and (20,80/3), every sample lies on the line and the
            // chords sum to 50.
            if (i > 0) {
                double xDiff = x - previousX;
                double yDiff = y - previousY;

                length += (float) Math.sqrt((xDiff * xDiff) + (yDiff * yDiff));
            }
            previousX = x;
            previousY = y;
        }

        return length;
    }

    public final PenPoint start() {
        return this.startPoint;
    }

    @Override
    public String toString() {
        return "Bezier(startPoint=" + this.startPoint + ", control1Point=" + this.control1Point + ", control2Point=" + this.control2Point + ", endPoint=" + this.endPoint + ")";
    }

    @Override
    public int hashCode() {
        PenPoint start = this.startPoint;
        // Folds the four point hashes left to right with multiplier 31, in the same field order
        // that equals compares.
        int result = (start != null ? start.hashCode() : 0) * 31;
        PenPoint control1 = this.control1Point;
        return (((result + (control1 != null ? control1.hashCode() : 0)) * 31 + (this.control2Point != null ? this.control2Point.hashCode() : 0)) * 31 + (this.endPoint != null ? this.endPoint.hashCode() : 0));
    }

    @Override
    public boolean equals(Object o) {
        // Equal when it is the same instance, or another CubicCurve whose start, control1,
        // control2 and end points each compare equal.
        if (this != o) {
            if (o instanceof CubicCurve) {
                CubicCurve other = (CubicCurve) o;
                if (Intrinsics.areEqual(this.startPoint, other.startPoint) && Intrinsics.areEqual(this.control1Point, other.control1Point) && Intrinsics.areEqual(this.control2Point, other.control2Point) && Intrinsics.areEqual(this.endPoint, other.endPoint)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public CubicCurve(PenPoint startPoint, PenPoint control1Point,
                      PenPoint control2Point, PenPoint endPoint) {
        // Any null point throws here, so the null guards in hashCode never take their zero branch.
        Intrinsics.checkNotNullParameter(startPoint, "startPoint");
        Intrinsics.checkNotNullParameter(control1Point, "control1Point");
        Intrinsics.checkNotNullParameter(control2Point, "control2Point");
        Intrinsics.checkNotNullParameter(endPoint, "endPoint");
        this.startPoint = startPoint;
        this.control1Point = control1Point;
        this.control2Point = control2Point;
        this.endPoint = endPoint;
    }

    private final PenPoint startPoint;
    private final PenPoint control1Point;
    private final PenPoint control2Point;
    private final PenPoint endPoint;
}
