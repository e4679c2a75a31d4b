/*
 * Holds two non-null points as an immutable value. Equality, hashing and the text form all cover
 * both points in order.
 */
package com.alratia.signature_drawing_view.pen;

import kotlin.jvm.internal.Intrinsics;

public final class ControlPointPair {
    public final PenPoint first() {
        return this.c1;
    }

    public final PenPoint second() {
        return this.c2;
    }

    @Override
    public String toString() {
        return "ControlBPoints(c1=" + this.c1 + ", c2=" + this.c2 + ")";
    }

    @Override
    public int hashCode() {
        PenPoint first = this.c1;
        // Combines the point hashes as 31 * hash(c1) + hash(c2), so swapping c1 and c2 usually
        // changes the hash. The zero fallbacks never apply, because the constructor rejects null.
        int result = (first != null ? first.hashCode() : 0) * 31;
        PenPoint second = this.c2;
        return result + (second != null ? second.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once. Otherwise only another ControlPointPair whose c1 and
        // c2 each compare equal to this one's counts as equal.
        if (this != o) {
            if (o instanceof ControlPointPair) {
                ControlPointPair other = (ControlPointPair) o;
                if (Intrinsics.areEqual(this.c1, other.c1) && Intrinsics.areEqual(this.c2, other.c2)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public ControlPointPair(PenPoint c1, PenPoint c2) {
        // A null point throws here, before either field is assigned.
        Intrinsics.checkNotNullParameter(c1, "c1");
        Intrinsics.checkNotNullParameter(c2, "c2");
        this.c1 = c1;
        this.c2 = c2;
    }

    private final PenPoint c1;
    private final PenPoint c2;
}
