package app.shape;

/**
 * An immutable float coordinate pair used as one sample point in a Curve, with equality and
 * hashing over both axes.
 */
public final class CurvePoint {
    private final float x;
    private final float y;

    public CurvePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CurvePoint) {
                CurvePoint pointF = (CurvePoint) o;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
                // matches the floatToIntBits hash below.
                if (Float.compare(this.x, pointF.x) == 0 && Float.compare(this.y, pointF.y) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y);
    }

    public String toString() {
        return "CurvePoint(x=" + this.x + ", y=" + this.y + ")";
    }
}
