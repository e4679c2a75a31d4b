/*
 * Selectable cell tied to one row header and one column header. It is visible or available only
 * when both headers are. The ids are copied from the headers once, at construction, and selectCell
 * and the filters compare those cached strings.
 */
package app.htmltable.matrix;

import app.htmltable.item.ColumnHeader;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single cell in the matrix.
 *
 * @property row Row header of the cell
 * @property column Column header of the cell
 * @property isSelected Whether the cell is selected
 */

public final class MatrixCell {
    private final MatrixRowHeader row;
    private final ColumnHeader column;
    private boolean selected;
    /**
     * Cached from the headers in the constructor, so the row and column filters compare plain
     * strings.
     */
    private final String rowId;
    private final String columnId;

    public final MatrixRowHeader getRow() {
        return this.row;
    }

    public final ColumnHeader getColumn() {
        return this.column;
    }

    public final boolean isAvailable() {
        return this.row.isAvailable() && this.column.isAvailable();
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final String getRowId() {
        return this.rowId;
    }

    public final String getColumnId() {
        return this.columnId;
    }

    public final boolean isVisible() {
        return this.row.isVisible() && this.column.isVisible();
    }

    public MatrixCell(MatrixRowHeader row, ColumnHeader column, boolean selected) {
        this.row = row;
        this.column = column;
        this.selected = selected;
        this.rowId = row.getId();
        this.columnId = column.getId();
    }

    // Constructor with default arguments; the bits of mask mark the arguments left out.
    public MatrixCell(MatrixRowHeader row, ColumnHeader column, boolean selected, int mask, DefaultConstructorMarker marker) {
        // Bit 4 marks selected as left out, so the cell starts unselected.
        this(row, column, (mask & 4) != 0 ? false : selected);
    }

    @Override
    public String toString() {
        return "MatrixCell(row=" + this.row + ", column=" + this.column + ", isSelected=" + this.selected + ")";
    }

    /**
     * Computes (h(row)·31 + h(column))·31, then adds 1 if selected. Example: hashes 2 and 3,
     * selected: (2·31+3)·31+1 = 2016. Because selected takes part in both equals and hashCode, a
     * cell stored in a hash set changes its hash when setSelected flips it.
     */
    @Override
    public int hashCode() {
        MatrixRowHeader row = this.row;
        int result = (row != null ? row.hashCode() : 0) * 31;
        ColumnHeader column = this.column;
        result = (result + (column != null ? column.hashCode() : 0)) * 31;
        return result + (this.selected ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof MatrixCell) {
                MatrixCell other = (MatrixCell) obj;
                if (Intrinsics.areEqual(this.row, other.row) && Intrinsics.areEqual(this.column, other.column) && this.selected == other.selected) {
                    return true;
                }
            }

            return false;
        }
    }
}
