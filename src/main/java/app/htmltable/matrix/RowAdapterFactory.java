/*
 * Supplier for the view's lazy row-header adapter. It gives MatrixHeaderAdapter the view's tooltip
 * handler, the same handler the corner tooltip uses.
 */
package app.htmltable.matrix;

import app.htmltable.matrix2.MatrixHeaderAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RowAdapterFactory extends Lambda<MatrixHeaderAdapter> implements Function0<MatrixHeaderAdapter> {

    final HtmlTableView tableView;

    RowAdapterFactory(HtmlTableView tableView) {
        super(0);
        this.tableView = tableView;
    }

    @Override
    public final MatrixHeaderAdapter invoke() {
        return new MatrixHeaderAdapter(HtmlTableView.tooltipHandlerOf(this.tableView));
    }
}
