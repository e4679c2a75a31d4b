/*
 * Holds a table's column headers together with the CellParams for the header row. Both are checked
 * non-null and kept as given. getHeaders and items return the same list instance, so a change made
 * through either one shows in both.
 */
package app.htmltable.item;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Column headers of a table with the size of the header row.
 */
public final class ColumnHeaders {

    private final CellParams cellParams;

    private final List<ColumnHeader> headers;

    public ColumnHeaders(CellParams cellParams, List<ColumnHeader> headers) {
        Intrinsics.checkNotNullParameter(cellParams, "cellParams");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.cellParams = cellParams;
        this.headers = headers;
    }

    public final CellParams getCellParams() {
        return this.cellParams;
    }

    public final List<ColumnHeader> getHeaders() {
        return this.headers;
    }

    public final List<ColumnHeader> items() {
        return this.headers;
    }
}
