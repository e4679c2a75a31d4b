/*
 * Outer table adapter in which each item is the list of cells of one visible column. Each holder
 * hosts a CellsRecyclerView with its own TableCellAdapter. applyItem copies the total flag and
 * passes the visible columns and cell params to updateItems. updateHolders then diffs each live
 * holder's inner adapter against the matching column of the previous table. Item ids come from the
 * first cell's field key, and stable ids are switched on in the constructor.
 */
package app.table.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alratia.htmlfield.html_table.scroll.TableScrollSynchronizer;
import com.alratia.htmlfield.html_table.view.CellsRecyclerView;

import app.html.adapter.BaseCellViewHolder;
import app.html.adapter.HtmlField;
import app.html.adapter.TableAdapter;
import app.htmltable.item.HtmlCellItem;
import app.htmltable.item.HtmlTableUiItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Map;

public final class CellsPageAdapter extends TableAdapter<HtmlCellItem, CellsPageAdapter.CellsPageHolder> {

    private final List<RecyclerView.ItemDecoration> itemDecorations;

    /**
     * Read only when a holder is created, so a value set by applyItem reaches holders created
     * afterwards and not existing ones.
     */
    private boolean hasTitleRow;

    @Override
    protected CellsPageHolder createHolder(CellsRecyclerView rv) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        return new CellsPageHolder(rv, createAdapterState());
    }

    public final TableCellAdapter createAdapterState() {
        return new TableCellAdapter(this.hasTitleRow);
    }

    public final List<RecyclerView.ItemDecoration> getItemDecorations() {
        return this.itemDecorations;
    }

    public final void updateHolders(HtmlTableUiItem oldItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        // Only holders registered in getHoldersById are diffed; columns without a live holder are
        // skipped.
        for (Map.Entry<Integer, CellsPageHolder> entry : getHoldersById().entrySet()) {
            entry.getValue().dispatchDiff(oldItem);
        }
    }

    @Override
    public long getItemId(int position) {
        String key;
        HtmlField data;
        // Each page item is a column's cell list, and its first cell stands for the whole column.
        HtmlCellItem cell = (HtmlCellItem) CollectionsKt.firstOrNull((List) getItems().get(position));
        // An empty column, or a first cell with no data or no key, gets id 0.
        if (cell == null || (data = cell.getData()) == null || (key = data.getKey()) == null) {
            return 0;
        }
        return (long) key.hashCode();
    }

    public final void applyItem(HtmlTableUiItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // getHasTotal doubles as the title-row flag for TableCellAdapters created from now on.
        this.hasTitleRow = item.getHasTotal();
        updateItems(item.getVisibleColumns(), item.getCellParams());
    }

    public CellsPageAdapter(List<? extends RecyclerView.ItemDecoration> itemDecorations, TableScrollSynchronizer scrollListener) {
        super(scrollListener);
        Intrinsics.checkNotNullParameter(itemDecorations, "itemDecorations");
        Intrinsics.checkNotNullParameter(scrollListener, "scrollListener");
        this.itemDecorations = (List<RecyclerView.ItemDecoration>) itemDecorations;
        // Stable ids let RecyclerView match holders to columns by key across updates.
        setHasStableIds(true);
    }

    public final class CellsPageHolder extends BaseCellViewHolder<HtmlCellItem> {

        private final CellsRecyclerView container;

        private final TableCellAdapter adapter;

        @Override
        public CellsRecyclerView getContainer() {
            return this.container;
        }

        @Override
        public TableCellAdapter getAdapter() {
            return this.adapter;
        }

        public final void dispatchDiff(HtmlTableUiItem oldItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            // The holder's adapter position selects the old column. getOrNull yields null for any
            // position out of range, including RecyclerView's -1 for no position, and in that case
            // no diff is dispatched.
            List oldCells = CollectionsKt.getOrNull(oldItem.getColumnItems(), getAdapterPosition());
            if (oldCells != null) {
                // The new side is the inner adapter's current items, so that list must already
                // hold the new cells when updateHolders runs. With detectMoves false, reordered
                // cells show up as removals and insertions.
                DiffUtil.calculateDiff(new CellsDiffCallback(oldCells, getAdapter().getItems()), false).dispatchUpdatesTo(getAdapter());
            }
        }

        public CellsPageHolder(CellsRecyclerView container, TableCellAdapter adapter) {
            // Table params, decorations and the bound callback come from the outer adapter, so
            // every holder shares them.
            super(container, CellsPageAdapter.this.getTableParams(), CellsPageAdapter.this.getItemDecorations(), CellsPageAdapter.this.getOnItemBound(), adapter);
            Intrinsics.checkNotNullParameter(container, "container");
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            this.container = container;
            this.adapter = adapter;
        }
    }
}
