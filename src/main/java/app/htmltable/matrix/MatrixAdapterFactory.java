/*
 * Supplier for the view's lazy grid adapter. It builds a MatrixCellAdapter with the view's
 * horizontal and vertical item decorations, in that order, plus its vertical scroll synchronizer.
 * All of these are read through the view's static accessors when the lazy delegate first runs.
 */
package app.htmltable.matrix;

import androidx.recyclerview.widget.RecyclerView;

import app.htmltable.matrix2.MatrixCellAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MatrixAdapterFactory extends Lambda<MatrixCellAdapter> implements Function0<MatrixCellAdapter> {

    final HtmlTableView tableView;

    MatrixAdapterFactory(HtmlTableView tableView) {
        super(0);
        this.tableView = tableView;
    }

    @Override
    public final MatrixCellAdapter invoke() {
        return new MatrixCellAdapter(CollectionsKt.listOf(new RecyclerView.ItemDecoration[]{HtmlTableView.horizontalDecorationOf(this.tableView), HtmlTableView.verticalDecorationOf(this.tableView)}), HtmlTableView.verticalScrollListenerOf(this.tableView));
    }
}
