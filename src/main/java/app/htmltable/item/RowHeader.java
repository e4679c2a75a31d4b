/*
 * Identifies a table row by a non-null id string. Equality and hash code use only that id, so two
 * RowHeader objects with the same id match as map keys or in list lookups.
 */
package app.htmltable.item;

import kotlin.jvm.internal.Intrinsics;

/**
 * One table row, known by its id.
 */
public final class RowHeader {

    private final String rowId;

    public RowHeader(String rowId) {
        Intrinsics.checkNotNullParameter(rowId, "rowId");
        this.rowId = rowId;
    }

    public final String getRowId() {
        return this.rowId;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            return (o instanceof RowHeader) && Intrinsics.areEqual(this.rowId, ((RowHeader) o).rowId);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.rowId.hashCode();
    }

    @Override
    public String toString() {
        return "RowHeader(rowId=" + this.rowId + ")";
    }
}
