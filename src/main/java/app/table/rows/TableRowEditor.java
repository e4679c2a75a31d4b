/*
 * Edits a table's rows in place and keeps its views in step. The table stores rows column by
 * column: each column is a list of cells whose positions line up with the row headers list, so
 * adding or removing a row touches every column at the same index. After a change, the header and
 * remove-button adapters are redrawn and the cells adapter receives the item captured before the
 * change.
 */
package app.table.rows;

import app.htmltable.item.HtmlCellItem;
import app.htmltable.item.HtmlTableUiItem;
import app.htmltable.item.RowHeader;
import app.html.adapter.HtmlField;
import app.html.adapter.HtmlFieldEvents;
import app.table.adapter.CellsPageAdapter;
import app.table.adapter.HeaderAdapter;
import app.table.adapter.RowRemoveAdapter;

import com.alratia.htmlfield.html_table.scroll.TableScrollCoordinator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Contains functions to change data in the table: insert row, remove row, etc.
 */
public final class TableRowEditor {
    public TableRowEditor(
            CellsPageAdapter tableAdapter,
            HeaderAdapter rowAdapter,
            RowRemoveAdapter deleteRowAdapter,
            TableScrollCoordinator verticalScrollHandler
    ) {
        this.tableAdapter = tableAdapter;
        this.rowAdapter = rowAdapter;
        this.deleteRowAdapter = deleteRowAdapter;
        this.scrollHandler = verticalScrollHandler;
    }

    /**
     * Refreshes the remove buttons and row headers, then updates the cell pages with the table as
     * it was before the removal.
     */
    private void refreshAfterRemove(HtmlTableUiItem oldItem) {
        this.deleteRowAdapter.notifyDataSetChanged();
        this.rowAdapter.notifyDataSetChanged();

        this.deleteRowAdapter.notifyDataSetChanged();
        this.refreshTable(oldItem);
    }

    private void refreshTable(HtmlTableUiItem item) {
        this.tableAdapter.updateHolders(item);
    }

    public final void addRow(HtmlTableUiItem item) {
        // store old state
        HtmlTableUiItem oldItem = (HtmlTableUiItem) HtmlField.copyDefault(item, false, 1, null);
        // Each new row gets a random UUID, so id comparisons in removeRow and RowHeaderMatcher can
        // tell it apart from existing rows.
        String id = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(id, "UUID.randomUUID().toString()");
        RowHeader newRow = new RowHeader(id);
        item.getRowHeaders().add(newRow);
        // Each column gets one new cell, cloned from its first cell with the new row and a copy of
        // that cell's data. first throws on an empty list, so every column must already hold a
        // cell.
        for (List<HtmlCellItem> column : item.getColumnItems()) {
            HtmlCellItem firstCell = CollectionsKt.first(column);
            column.add(HtmlCellItem.copyWithDefaults(firstCell, newRow, null, firstCell.getData().copy(true), 2, null));
        }

        rowAdapter.notifyDataSetChanged();
        deleteRowAdapter.notifyDataSetChanged();
        notifyItemChanged(oldItem);
        // Scrolls to the last row index, which is the row just appended. For example, a table with
        // 3 rows scrolls to index 3.
        TableScrollCoordinator.scrollVerticalDefault(scrollHandler, CollectionsKt.getLastIndex(item.getRowHeaders()), 0, 2, null);
        HtmlFieldEvents.INSTANCE.post(item);
    }

    public final void removeRow(HtmlTableUiItem oldItem, RowHeader rowToRemove) {
        int index;

        Intrinsics.checkNotNullParameter(oldItem, "tableItem");
        Intrinsics.checkNotNullParameter(rowToRemove, "rowHeader");

        // Captured before any cell or header is removed; refreshAfterRemove hands it to the cells
        // adapter.
        HtmlTableUiItem oldTable = (HtmlTableUiItem) HtmlField.copyDefault(oldItem, false, 1, null);

        Integer indexToRemove = null;
        // The row's position is looked up in the first column only, which relies on every column
        // keeping its cells in the same row order.
        List<HtmlCellItem> firstItems = CollectionsKt.firstOrNull(oldItem.getColumnItems());
        if (firstItems != null) {
            Iterator iterator = firstItems.iterator();
            index = 0;

            while (true) {
                if (iterator.hasNext()) {
                    if (Intrinsics.areEqual(((HtmlCellItem) iterator.next()).getRow().getRowId(), rowToRemove.getRowId())) {
                        break;
                    }

                    ++index;
                } else {
                    // -1 marks an id absent from the first column. The removal below needs a real
                    // position, so the row passed in must be in the table.
                    index = -1;
                    break;
                }
            }

            indexToRemove = index;
        }

        // skip when the table has no columns
        if (indexToRemove != null) {
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldItem.getColumnItems(), 10));

            for (List column : oldItem.getColumnItems()) {
                // Removes the same position from every column, keeping the columns aligned with
                // each other and with the row headers.
                collection.add((HtmlCellItem) column.remove(indexToRemove.intValue()));
            }

            // Removes every header with a matching id, not just the first one.
            CollectionsKt.removeAll(oldItem.getRowHeaders(), new RowHeaderMatcher(rowToRemove));
            refreshAfterRemove(oldTable);
        }
    }

    /**
     * Refreshes only the cells adapter; the header and remove adapters are not notified.
     */
    public final void notifyItemChanged(HtmlTableUiItem item) {
        Intrinsics.checkNotNullParameter(item, "oldItem");
        refreshTable(item);
    }

    private final CellsPageAdapter tableAdapter;
    private final HeaderAdapter rowAdapter;
    private final RowRemoveAdapter deleteRowAdapter;
    private final TableScrollCoordinator scrollHandler;

}
