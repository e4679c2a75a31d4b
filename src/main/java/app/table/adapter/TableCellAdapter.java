/*
 * Lists one column's cells in a RecyclerView, lending holder creation and binding to a private
 * ElementsAdapter, and adds one total position after the cells when the constructor flag is set.
 * Cell positions take the field's type id as view type; before each cell bind, the elements
 * adapter's list is refilled with this column's fields so that a position means the same cell in
 * both adapters.
 */
package app.table.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alratia.utils_android.ext.KeyboardUtils;

import app.html.adapter.ElementsAdapter;
import app.html.adapter.HtmlField;
import app.html.adapter.HtmlFieldSentinel;
import app.htmltable.item.HtmlCellItem;
import app.shared.htmlfield.R;
import d.a.c0.viewholders.TotalSumViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Cells of one table column. The fields are shown by the form's own views, without their titles;
 * a table with a total gets one more row at the end for the column's total.
 */
public final class TableCellAdapter extends BaseCellAdapter<HtmlCellItem, RecyclerView.ViewHolder> {

    private static final int TOTAL_VIEW_TYPE = -1;

    private final boolean hasTitleRow;

    private final ElementsAdapter elementsAdapter = new ElementsAdapter(HtmlFieldSentinel.Absent.INSTANCE);

    public TableCellAdapter(boolean hasTitleRow) {
        this.hasTitleRow = hasTitleRow;
    }

    @Override
    public int getItemCount() {
        // Example: 3 cells with the flag set give 4 positions, and position 3 is the total row.
        return super.getItemCount() + (this.hasTitleRow ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the extra position can reach this branch, since without the flag positions stop at
        // size minus one.
        if (position >= getItems().size()) {
            return TOTAL_VIEW_TYPE;
        }
        return getItems().get(position).getData().getTypeId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == TOTAL_VIEW_TYPE) {
            return new TotalSumViewHolder(KeyboardUtils.inflate(parent, R.layout.item_table_total, false));
        }
        return this.elementsAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof TotalSumViewHolder) {
            // With no cells the total holder is left as it was.
            if (!getItems().isEmpty()) {
                ((TotalSumViewHolder) holder).updateTotal(getItems());
            }
            return;
        }
        // The form adapter binds by position, so it is handed this column's fields first.
        List<HtmlField> fields = new ArrayList<>();
        for (HtmlCellItem cell : getItems()) {
            fields.add(cell.getData());
        }
        // Clearing before adding keeps the list an exact, ordered copy of the column, so the
        // position handed on below picks the matching field.
        this.elementsAdapter.getItems().clear();
        this.elementsAdapter.getItems().addAll(fields);
        this.elementsAdapter.onBindViewHolder(holder, position);
    }
}
