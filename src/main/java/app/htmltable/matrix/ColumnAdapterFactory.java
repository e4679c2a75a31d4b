/*
 * Supplier for the table view's lazy column adapter. Each call builds a new CellsAdapter with true
 * as its argument, and the lazy delegate calls it at most once per view.
 */
package app.htmltable.matrix;

import app.table.adapter.CellsAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ColumnAdapterFactory extends Lambda<CellsAdapter> implements Function0<CellsAdapter> {

    public static final ColumnAdapterFactory INSTANCE = new ColumnAdapterFactory();

    ColumnAdapterFactory() {
        super(0);
    }

    @Override
    public final CellsAdapter invoke() {
        return new CellsAdapter(true);
    }
}
