/*
 * DiffUtil callback for the cells of one table column. It keeps both lists so that it can decide
 * item identity by the row id of each cell rather than by the cell object. The same lists are also
 * handed to ItemDiffCallback.
 */
package app.table.adapter;

import app.htmltable.item.HtmlCellItem;
import app.list.diff.ItemDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CellsDiffCallback extends ItemDiffCallback<HtmlCellItem> {

    private final List<HtmlCellItem> newItems;

    private final List<HtmlCellItem> oldItems;

    // Cells are the same item when they belong to the same row.
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldItemPosition).getRow().getRowId(), this.newItems.get(newItemPosition).getRow().getRowId());
    }

    public CellsDiffCallback(List<HtmlCellItem> oldItems, List<HtmlCellItem> newItems) {
        super(oldItems, newItems);
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.oldItems = oldItems;
        this.newItems = newItems;
    }
}
