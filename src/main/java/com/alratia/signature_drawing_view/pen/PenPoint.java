/*
 * Immutable point with the time it was taken, in whatever milliseconds its creator supplies;
 * distanceTo and speedTo give the Euclidean distance and the distance per elapsed millisecond that
 * the drawing view turns into stroke width.
 */
package com.alratia.signature_drawing_view.pen;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PenPoint {

    private final long timestamp;

    private final float x;

    private final float y;

    /**
     * Mask 7 selects every default: (0, 0) at the current time.
     */
    public PenPoint() {
        this(0.0f, 0.0f, 0L, 7, (DefaultConstructorMarker) null);
    }

    public final float distanceTo(PenPoint paramBPoint) {
        Intrinsics.checkNotNullParameter(paramBPoint, "paramBPoint");
        float dx = this.x - paramBPoint.x;
        float dy = this.y - paramBPoint.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public final long timestamp() {
        return this.timestamp;
    }

    public final float x() {
        return this.x;
    }

    public final float y() {
        return this.y;
    }

    /**
     * Divides by this point's time minus the other's, so the other point must be earlier for a
     * positive speed; equal times give infinity, or NaN when the positions are equal too.
     */
    public final float speedTo(PenPoint paramBPoint) {
        Intrinsics.checkNotNullParameter(paramBPoint, "paramBPoint");
        float distance = this.distanceTo(paramBPoint);
        return distance / (this.timestamp - paramBPoint.timestamp);
    }

    public PenPoint(float x, float y, long timestamp) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
    }

    // Bits of mask select defaults: 1 for x, 2 for y, 4 for the current time.
    public PenPoint(float x, float y, long timestamp, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0F : x, (mask & 2) != 0 ? 0.0F : y, (mask & 4) != 0 ? System.currentTimeMillis() : timestamp);
    }
}
