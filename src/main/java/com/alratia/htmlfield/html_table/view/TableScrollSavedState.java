/*
 * Immutable value holding a table's vertical and horizontal scroll positions and the offsets
 * within them, all zero by default. It is Serializable, and equals, hashCode and toString each use
 * all four fields, so two states with the same four numbers compare equal and hash alike.
 */
package com.alratia.htmlfield.html_table.view;

import java.io.Serializable;

/**
 * Vertical and horizontal scroll positions of a table with their offsets.
 */
public final class TableScrollSavedState implements Serializable {

    private final int verticalPosition;
    private final int verticalPositionOffset;
    private final int horizontalPosition;
    private final int horizontalPositionOffset;

    /**
     * The start-of-table state: every position and offset is zero.
     */
    public TableScrollSavedState() {
        this(0, 0, 0, 0);
    }

    public TableScrollSavedState(int verticalPosition, int verticalPositionOffset,
                                 int horizontalPosition, int horizontalPositionOffset) {
        this.verticalPosition = verticalPosition;
        this.verticalPositionOffset = verticalPositionOffset;
        this.horizontalPosition = horizontalPosition;
        this.horizontalPositionOffset = horizontalPositionOffset;
    }

    public int getHorizontalPosition() {
        return horizontalPosition;
    }

    public int getHorizontalPositionOffset() {
        return horizontalPositionOffset;
    }

    public int getVerticalPosition() {
        return verticalPosition;
    }

    public int getVerticalPositionOffset() {
        return verticalPositionOffset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // instanceof also rejects null, and the class is final, so equality stays symmetric.
        if (!(o instanceof TableScrollSavedState)) return false;

        TableScrollSavedState that = (TableScrollSavedState) o;

        return (verticalPosition == that.verticalPosition) &&
                (verticalPositionOffset == that.verticalPositionOffset) &&
                (horizontalPosition == that.horizontalPosition) &&
                (horizontalPositionOffset == that.horizontalPositionOffset);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; for example (1, 2, 3, 4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        int result = verticalPosition;
        result = 31 * result + verticalPositionOffset;
        result = 31 * result + horizontalPosition;
        result = 31 * result + horizontalPositionOffset;
        return result;
    }

    @Override
    public String toString() {
        return "TableScrollSavedState(" +
                "verticalPosition=" + verticalPosition +
                ", verticalPositionOffset=" + verticalPositionOffset +
                ", horizontalPosition=" + horizontalPosition +
                ", horizontalPositionOffset=" + horizontalPositionOffset +
                ")";
    }

}
