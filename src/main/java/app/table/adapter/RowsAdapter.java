/*
 * Shared base for the per-row side columns of the table. bindParams takes the row headers, the
 * cell params and the total flag from the table item. getItemCount adds one slot when the flag is
 * set. Each holder gets its size params when it is attached to the window.
 */
package app.table.adapter;

import app.ui.html.HtmlDimens;
import app.htmltable.item.CellParams;
import app.htmltable.item.HtmlTableUiItem;
import app.htmltable.item.RowHeader;
import d.a.c0.viewholders.ContainerViewHolder;
import app.list.diff.DiffAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class RowsAdapter<T extends ContainerViewHolder> extends DiffAdapter<RowHeader, T> {

    private CellParams cellParams;

    private boolean hasExtraRow;

    public final void bindParams(HtmlTableUiItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.cellParams = item.getCellParams();
        setItems(item.getRowHeaders());
        this.hasExtraRow = item.getHasTotal();
    }

    public final void resetItems() {
        // Refreshes the item at the last header index; the extra total slot, if any, sits one
        // position after it.
        notifyItemChanged(CollectionsKt.getLastIndex(getItems()));
    }

    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    @Override
    public void onViewAttachedToWindow(T holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        timber.log.Timber.d("total by holder lp: " + holder.getLayoutPosition() + ", items count = " + getItemCount());
        // When hasExtraRow is set, the total row is the last position. With three headers the
        // count is 4, and the holder at position 3 gets the total_row_width dimension. Every other
        // holder gets a copy whose first size is left at its default. Both branches pass -2 as the
        // second value.
        CellParams params = (!this.hasExtraRow || holder.getLayoutPosition() != getItemCount() - 1) ? CellParams.copyWithDefaults$default(this.cellParams, 0, -2, 1, null) : this.cellParams.copy((int) holder.getContainerView().getResources().getDimension(HtmlDimens.total_row_width), -2);
        holder.applyParams(params);
    }

    // One extra row is reserved for the total.
    @Override
    public int getItemCount() {
        return (this.hasExtraRow ? 1 : 0) + getItems().size();
    }

    public RowsAdapter() {
        CellParams params = new CellParams(0, 0, 3, null);
        this.cellParams = params;
    }
}
