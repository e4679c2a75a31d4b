/*
 * Holds a table cell's size in pixels. equals, hashCode and copy all depend on both values, so two
 * instances of the same size can stand in for each other as keys.
 */
package app.htmltable.item;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Size of a table cell in pixels, height first. -2 is WRAP_CONTENT.
 */
public final class CellParams {

    private final int height;

    private final int width;

    public CellParams(int height, int width) {
        this.height = height;
        this.width = width;
    }

    public CellParams(int height, int width, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces its argument with -2: mask 1 gives (-2, width), mask 2 gives
        // (height, -2), and mask 3 gives (-2, -2).
        this((mask & 1) != 0 ? -2 : height, (mask & 2) != 0 ? -2 : width);
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final CellParams copy(int height, int width) {
        return new CellParams(height, width);
    }

    /**
     * Mask bits keep the current values. Starting from (10, 20) with mask 1, height 0 and width 5,
     * the result is (10, 5).
     */
    public static CellParams copyWithDefaults$default(CellParams params, int height, int width, int mask, Object marker) {
        if ((mask & 1) != 0) {
            height = params.height;
        }
        if ((mask & 2) != 0) {
            width = params.width;
        }
        return params.copy(height, width);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CellParams)) {
            return false;
        }
        CellParams other = (CellParams) o;
        return this.height == other.height && this.width == other.width;
    }

    @Override
    public int hashCode() {
        // For (2, 3) this gives 65, and equal sizes always give equal hashes.
        return (this.height * 31) + this.width;
    }

    @Override
    public String toString() {
        return "CellParams(height=" + this.height + ", width=" + this.width + ")";
    }
}
