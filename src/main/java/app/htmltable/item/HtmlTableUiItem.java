/*
 * Models a table form field: the cell lists of each column, the row headers, the column headers,
 * and flags for row editing, totals and read-only state. Validation goes through the
 * ValueConverter, a TableItemMapper by default. updateState runs that validation and then the
 * optional update listener. The view that binds the item stores itself in tableView. getItems
 * turns the table into its key paired with rows grouped by row id, while the value and cell-type
 * checks walk every cell of every column.
 */
package app.htmltable.item;

import app.html.adapter.ErrorState;
import app.html.adapter.HtmlField;
import app.html.adapter.ValueConverter;
import app.shared.htmlfield.R;
import app.validation2.TableItemMapper;

import com.alratia.htmlfield.html_table.view.HtmlTableView;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import table.model.TableRows;

/**
 * Table field: column headers, row headers and the cells of each column. The lists are stored as
 * given, and row edits change them in place.
 */
public final class HtmlTableUiItem extends TableCell {

    private final String itemId;

    private final String title;

    private final String name;

    private final String placeHolder;

    private final boolean required;

    private final ColumnHeaders columnHeaders;

    private final List<List<HtmlCellItem>> columnItems;

    private final List<RowHeader> rowHeaders;

    private final boolean canEditRows;

    private final CellParams cellParams;

    private final boolean hasTotal;

    private final boolean readOnly;

    private final ValueConverter<HtmlTableUiItem, ErrorState> validator;

    /**
     * Back-reference to the view that last bound this item, written by HtmlTableView.bind.
     */
    private HtmlTableView tableView;

    /**
     * Called after each updateState validation; when it is null, nothing extra runs.
     */
    private Function0<Unit> onUpdateListener;

    /**
     * Row limit read by isBelowRowLimit: a table with 99 rows may still grow, but one with 100 may
     * not.
     */
    private static final int MAX_ROW_COUNT = 100;

    public HtmlTableUiItem(String id, String title, String name, String placeHolder, boolean required, ColumnHeaders columnHeaders, boolean initialAvailability, boolean initialVisibility, List<? extends List<HtmlCellItem>> columnItems, List<RowHeader> rowHeaders, boolean canEditRows, CellParams cellParams, boolean hasTotal, boolean readOnly, ValueConverter<HtmlTableUiItem, ErrorState> validator) {
        super(R.color.table_item, initialAvailability, initialVisibility);
        // Only id is checked here; title, name and placeHolder may be null, and their getters
        // return them as given.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(columnHeaders, "columnHeaders");
        Intrinsics.checkNotNullParameter(columnItems, "columnItems");
        Intrinsics.checkNotNullParameter(rowHeaders, "rowHeaders");
        Intrinsics.checkNotNullParameter(cellParams, "cellParams");
        Intrinsics.checkNotNullParameter(validator, "validator");
        this.itemId = id;
        this.title = title;
        this.name = name;
        this.placeHolder = placeHolder;
        this.required = required;
        this.columnHeaders = columnHeaders;
        // The unchecked cast keeps the caller's list object rather than a copy, so later edits
        // made by either side are shared.
        this.columnItems = (List<List<HtmlCellItem>>) (List) columnItems;
        this.rowHeaders = rowHeaders;
        this.canEditRows = canEditRows;
        this.cellParams = cellParams;
        this.hasTotal = hasTotal;
        this.readOnly = readOnly;
        this.validator = validator;
    }

    // Constructor with default arguments; bit 0x4000 is argument 15 (validator, default TableItemMapper).
    public HtmlTableUiItem(String id, String title, String name, String placeHolder, boolean required, ColumnHeaders columnHeaders, boolean initialAvailability, boolean initialVisibility, List columnItems, List rowHeaders, boolean canEditRows, CellParams cellParams, boolean hasTotal, boolean readOnly, ValueConverter validator, int mask, DefaultConstructorMarker marker) {
        this(id, title, name, placeHolder, required, columnHeaders, initialAvailability, initialVisibility, columnItems, rowHeaders, canEditRows, cellParams, hasTotal, readOnly, (mask & 0x4000) != 0 ? new TableItemMapper() : validator);
    }

    public final ColumnHeaders getColumnHeaders() {
        return this.columnHeaders;
    }

    public final ColumnHeader getColumnHeader(int index) {
        // getOrNull returns null for any index outside the header list, negative ones included,
        // instead of throwing.
        return (ColumnHeader) CollectionsKt.getOrNull(this.columnHeaders.getHeaders(), index);
    }

    public final List<List<HtmlCellItem>> getColumnItems() {
        return this.columnItems;
    }

    /**
     * Cell lists of the columns whose header is shown, in column order.
     */
    public final List<List<HtmlCellItem>> getVisibleColumns() {
        // The outer list is new, but each column kept in it is the same inner list held in
        // columnItems.
        List<List<HtmlCellItem>> result = new ArrayList<>();
        int index = 0;
        for (List<HtmlCellItem> column : this.columnItems) {
            ColumnHeader header = getColumnHeader(index);
            // A column with no header at its index is kept. For example, three columns and two
            // headers, with the second header hidden, give columns 0 and 2.
            if (header == null || header.isShown()) {
                result.add(column);
            }
            index++;
        }
        return result;
    }

    public final List<RowHeader> getRowHeaders() {
        return this.rowHeaders;
    }

    public final boolean getCanEditRows() {
        return this.canEditRows;
    }

    public final CellParams getCellParams() {
        return this.cellParams;
    }

    public final boolean getHasTotal() {
        return this.hasTotal;
    }

    /**
     * Plain negation of readOnly, the same field that isReadOnly returns.
     */
    public final boolean getEditable() {
        return !this.readOnly;
    }

    public final HtmlTableView getTableView() {
        return this.tableView;
    }

    public final void setTableView(HtmlTableView tableView) {
        this.tableView = tableView;
    }

    /**
     * A table shown only for viewing skips the required checks.
     */
    public final boolean isInteractive2() {
        return this.readOnly;
    }

    /**
     * Validates the table again with the default listener after it is bound.
     */
    public final void updateState() {
        // The update listener runs only after this validation call returns.
        HtmlField.validateDefault(this, null, 1, null);
        if (this.onUpdateListener != null) {
            this.onUpdateListener.invoke();
        }
    }

    public final void setOnUpdateListener(Function0<Unit> onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    public final boolean isBelowRowLimit() {
        return this.rowHeaders.size() < MAX_ROW_COUNT;
    }

    public final boolean hasMultipleRows() {
        // True from two rows on; an empty or single-row table gives false.
        return this.rowHeaders.size() > 1;
    }

    @Override
    public String getKey() {
        return this.itemId;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getPlaceHolder() {
        return this.placeHolder;
    }

    @Override
    public boolean isRequired() {
        return this.required;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getSubtitle() {
        return this.title;
    }

    @Override
    public boolean isEnabledValue() {
        // Returns on the first cell whose field reports an enabled value. With no columns, or only
        // empty ones, the result is false.
        for (List<HtmlCellItem> column : this.columnItems) {
            for (HtmlCellItem cell : column) {
                if (cell.getData().isEnabledValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isEmptyAllowed() {
        return this.required;
    }

    /**
     * A table that holds values offers to edit them.
     */
    @Override
    public int getCellType() {
        // When either check fails, it falls back to TableCell, which picks fill or view from
        // isInteractive alone.
        return isInteractive() && isEnabledValue() ? R.string.table_edit : super.getCellType();
    }

    @Override
    public boolean isHidden() {
        // Just the negation of isVisible, which is kept in HtmlField.
        return !isVisible();
    }

    @Override
    public boolean isReadOnly() {
        return this.readOnly;
    }

    @Override
    public ErrorState validateState() {
        // The result depends only on the converter; the defaulting constructor supplies a new
        // TableItemMapper when the validator bit is set.
        return this.validator.convert(this);
    }

    @Override
    public Pair<String, Object> getItems() {
        // Pairs itemId, through getKey, with the cells regrouped by row id, a grouping done by
        // TableRows.
        return TuplesKt.to(getKey(), TableRows.companion.groupByRowId(this));
    }

    @Override
    public int getTypeId() {
        return 7;
    }

    @Override
    public String toString() {
        // Leaves out the validator, view and listener, so two items that differ only there print
        // the same.
        return "HtmlTableUiItem(id=" + this.itemId + ", title=" + this.title + ", name=" + this.name + ", placeHolder=" + this.placeHolder + ", required=" + this.required + ", columnHeaders=" + this.columnHeaders + ", columnItems=" + this.columnItems + ", rowHeaders=" + this.rowHeaders + ", canEditRows=" + this.canEditRows + ", cellParams=" + this.cellParams + ", hasTotal=" + this.hasTotal + ", readOnly=" + this.readOnly + ")";
    }
}
