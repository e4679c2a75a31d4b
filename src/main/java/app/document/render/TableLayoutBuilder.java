/*
 * Builds a table UI item from an HTML table element in one pass. Column definitions that are HTML
 * elements are indexed by id and turned into column headers. Each row's value map becomes cells
 * whose UI items come from the ElementUiMapper, and the cells are then regrouped per column.
 * Header and cell heights are measured by creating throwaway TextView and EditText instances.
 * Table-level flags such as required, total and row editing are derived from the columns and
 * cells. The mapper is held in a field that build sets and buildRow reads.
 */
package app.document.render;

import android.content.Context;
import android.util.TypedValue;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.TextView;

import app.document.LayoutDimens;
import app.html.adapter.HtmlField;
import app.html.choice.HtmlChoiceUiItem;
import app.choice.ChoiceType;
import app.choice.ChoiceUiOption;
import app.form.HtmlFormInputItem;
import app.form.number.HtmlNumberItem;
import app.htmltable.item.CellParams;
import app.htmltable.item.ColumnHeader;
import app.htmltable.item.ColumnHeaders;
import app.htmltable.item.HtmlCellItem;
import app.htmltable.item.HtmlTableUiItem;
import app.htmltable.item.RowHeader;

import com.alratia.api_document_manager.entities.BaseHtmlElement;
import com.alratia.api_document_manager.entities.table.BaseColumn;
import com.alratia.api_document_manager.entities.table.HtmlTableElement;
import com.alratia.api_document_manager.entities.table.RowDefaultvalue;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composes table UI items from html table elements.
 */
public final class TableLayoutBuilder {

    private final Context context;
    /**
     * Set on every build call and read by buildRow; it is null until the first build.
     */
    private ElementUiMapper mapper;

    public TableLayoutBuilder(final Context context) {
        this.context = context;
    }

    /**
     * Computes the cell size from one row only: the height is the tallest measured cell, and the
     * width is a fixed dimension.
     */
    private CellParams buildColumnSizing(final List<HtmlCellItem> rowCells, final Context context) {
        final int textWidth = (int) context.getResources().getDimension(LayoutDimens.textWidth);
        final int cellWidth = (int) context.getResources().getDimension(LayoutDimens.cellWidth);
        final int smallHeight = (int) context.getResources().getDimension(LayoutDimens.defaultHeight);
        final int verticalPadding = (int) context.getResources().getDimension(LayoutDimens.verticalPadding);
        final int horizontalPadding = (int) context.getResources().getDimension(LayoutDimens.horizontalPadding);
        final float textSize = context.getResources().getDimension(LayoutDimens.textSize);
        final Integer maxCellHeight = SequencesKt.maxOrNull(SequencesKt.map(SequencesKt.map(CollectionsKt.asSequence(rowCells), TableCellSelector.INSTANCE),
                new Function1<HtmlField, Integer>() {
                    @Override
                    public Integer invoke(final HtmlField it) {
                        if (it instanceof HtmlChoiceUiItem) {
                            final HtmlChoiceUiItem htmlItem = (HtmlChoiceUiItem) it;
                            // Choice fields other than the ChoiceTypeOther kind stack all their
                            // options, so their height is the sum of one measured label per
                            // option.
                            if (!(htmlItem.getChoiceOptionType() instanceof ChoiceType.ChoiceTypeOther)) {
                                int choiceHeight = 0;
                                for (final ChoiceUiOption choice : htmlItem.getOptions()) {
                                    choiceHeight += measureTextView(context, choice.getLabel(), textSize, textWidth, verticalPadding, horizontalPadding);
                                }
                                return choiceHeight;
                            }
                        }
                        if (it instanceof HtmlFormInputItem) {
                            final HtmlFormInputItem htmlItem = (HtmlFormInputItem) it;
                            // Only multi-line inputs are measured, and then by their minimum line
                            // count. Single-line inputs and any other field fall back to the
                            // default height.
                            final int countLines = htmlItem.getInputType().getMaxLines();
                            if (countLines > 1) {
                                return measureEditText(context, htmlItem.getInputType().getMinLines(), textSize, textWidth, verticalPadding, horizontalPadding);
                            }
                        }
                        return smallHeight;
                    }
                }));
        // An empty row yields no maximum, so the height falls back to -2.
        final int cellHeight = maxCellHeight != null ? maxCellHeight : -2;
        return new CellParams(cellHeight, cellWidth);
    }

    /**
     * Sizes the column header strip: every title is measured at the row text size within the cell
     * width, and the tallest one wins.
     */
    private CellParams buildRowSizing(final Context context, final List<ColumnHeader> columns) {
        final float textSize = context.getResources().getDimension(LayoutDimens.rowTextSize);
        final int cellWidth = (int) context.getResources().getDimension(LayoutDimens.cellWidth);
        final int verticalPadding = (int) context.getResources().getDimension(LayoutDimens.verticalPadding);
        final int horizontalPadding = (int) context.getResources().getDimension(LayoutDimens.horizontalPadding);

        final Integer maxHeight = SequencesKt.maxOrNull(SequencesKt.map(CollectionsKt.asSequence(columns), new Function1<ColumnHeader, Integer>() {
            @Override
            public Integer invoke(final ColumnHeader it) {
                return measureTextView(context, it.getColumnTitle(), textSize, cellWidth, verticalPadding, horizontalPadding);
            }
        }));
        final int cellHeight = maxHeight != null ? maxHeight : -2;

        return new CellParams(cellHeight, cellWidth);
    }

    /**
     * Measures an input box with a fixed line count at the given text size and padding, with its
     * width capped at the given size.
     */
    private int measureEditText(
            final Context context,
            final int lineCountInput,
            final float textSize,
            final int width,
            final int verticalPadding,
            final int horizontalPadding) {
        // Two lines are added to the requested minimum, so an input with a minimum of 3 lines is
        // measured as exactly 5 lines tall.
        final int lineCount = lineCountInput + 2;
        final EditText inputItemLayout = new EditText(context);
        inputItemLayout.setMinLines(lineCount);
        inputItemLayout.setMaxLines(lineCount);
        inputItemLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        inputItemLayout.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // The width may not exceed the given size while the height is unconstrained, so the
        // measured height is what the content and padding need at that width.
        final int wSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        final int hSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        inputItemLayout.measure(wSpec, hSpec);
        return inputItemLayout.getMeasuredHeight();
    }

    /**
     * Produces one row header plus its cells. The row's column entries are matched to uiColumns by
     * position, so their iteration order must follow the column order.
     */
    private Pair<RowHeader, List<HtmlCellItem>> buildRow(
            final HtmlTableElement table,
            final RowDefaultvalue row,
            final Map<String, BaseHtmlElement> elementsMap,
            final List<ColumnHeader> uiColumns,
            final boolean editable) throws MediaWidgetException, IllegalAccessException {
        final String idInput = row.getId();
        final String id = idInput != null ? idInput : "";

        final RowHeader header = new RowHeader(id);

        final Map<String, Object> columns = row.getColumns();
        final List<HtmlCellItem> items;
        if (columns != null) {
            final Iterable<Map.Entry<String, Object>> entries = columns.entrySet();
            final int size = CollectionsKt.collectionSizeOrDefault(entries, 10);
            final List<HtmlCellItem> cells = new ArrayList<>(size);
            int index = 0;
            for (final Map.Entry<String, Object> item : entries) {
                // Guards against the int counter wrapping past Integer.MAX_VALUE;
                // throwIndexOverflow throws instead of allowing a negative index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String key = item.getKey();
                final Object value = item.getValue();
                // If a row has more entries than there are columns, this get throws
                // IndexOutOfBoundsException.
                final ColumnHeader column = uiColumns.get(index);
                final BaseHtmlElement element = elementsMap.get(key);
                List<String> values = null;

                // Cell values are normalised to a list of strings: a string becomes a one-item
                // list, a number becomes its plain decimal text, and a list is used as is. Any
                // other value, or null, ends up as an empty list.
                if (value instanceof String) {
                    values = CollectionsKt.listOf((String) value);
                } else if (value instanceof Number) {
                    // Going through BigDecimal drops trailing zeros and avoids exponent notation,
                    // so 5.0 becomes "5", 2.50 becomes "2.5" and 1000.0 becomes "1000".
                    final BigDecimal number = BigDecimal.valueOf(((Number) value).doubleValue()).stripTrailingZeros();
                    values = CollectionsKt.listOf(number.toPlainString());
                } else if (value instanceof List) {
                    values = (List) value;
                }

                // The element is enabled only if it, its column and the table are all explicitly
                // enabled; a null flag counts as disabled. The same element instance is shared by
                // every row, so the value written here carries over to later rows.
                if (element != null) {
                    element.setEnabled(Intrinsics.areEqual(element.isEnabled(), true) &&
                            column.isAvailableNow() && Intrinsics.areEqual(table.isEnabled(), true));
                }

                // A cell without a matching column element gets a fresh BaseHtmlElement, so the
                // mapper always receives a non-null element.
                final HtmlCellItem cell = new HtmlCellItem(
                        header,
                        column,
                        this.mapper.toUiItem(element != null ? element : new BaseHtmlElement(), true, editable, values != null ? values : CollectionsKt.emptyList()));
                cells.add(cell);
                ++index;
            }
            items = cells;
        } else {
            items = CollectionsKt.emptyList();
        }
        return TuplesKt.to(header, items);
    }

    private int measureTextView(
            final Context context,
            final CharSequence value,
            final float textSize,
            final int inputWidth,
            final int verticalPadding,
            final int horizontalPadding) {
        // A throwaway TextView with the given padding and pixel text size is measured, and the
        // returned height includes the vertical padding.
        final TextView itemLayout = new TextView(context);
        itemLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        itemLayout.setText(value, TextView.BufferType.SPANNABLE);
        itemLayout.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        final int wSpec = MeasureSpec.makeMeasureSpec(inputWidth, MeasureSpec.AT_MOST);
        final int hSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        itemLayout.measure(wSpec, hSpec);
        return itemLayout.getMeasuredHeight();
    }

    private HtmlTableUiItem buildTable(
            final HtmlTableElement htmlTable,
            final boolean editable) throws MediaWidgetException, IllegalAccessException {
        final List<BaseColumn> tableColumns = htmlTable.getColumns();
        final Map<String, BaseHtmlElement> elements;
        if (tableColumns != null) {
            // Only column definitions that are HTML elements become columns. They are keyed by id,
            // so columns sharing an id collapse into one entry that holds the later element, at
            // the position where that id first appeared.
            elements = MapsKt.toMap(
                    SequencesKt.map(
                            SequencesKt.filterIsInstance(
                                    CollectionsKt.asSequence(tableColumns),
                                    BaseHtmlElement.class
                            ),
                            ElementIdPairMapper.INSTANCE
                    )
            );
        } else {
            elements = MapsKt.emptyMap();
        }
        final Iterable<BaseHtmlElement> elementsList = elements.values();
        final List<ColumnHeader> columns = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(elementsList, 10));
        // The header index records the column's position among the kept elements, which is the
        // same position buildRow uses to pair row entries with columns.
        int index = 0;
        for (final BaseHtmlElement htmlItem : elementsList) {
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            final String id = htmlItem.getId();
            final String columnTitleId = (id != null) ? id : "";
            final String title = htmlItem.getLabel();
            final String columnTitle = (title != null) ? title : "";
            final boolean isRequired = Intrinsics.areEqual(htmlItem.isRequired(), true);
            final boolean isVisible = Intrinsics.areEqual(htmlItem.isVisible(), true);
            final boolean isActive = Intrinsics.areEqual(htmlItem.isEnabled(), true);
            final ColumnHeader header = new ColumnHeader(
                    columnTitleId,
                    columnTitle,
                    isRequired,
                    isActive,
                    isVisible,
                    index,
                    null,
                    editable,
                    64,
                    null
            );
            columns.add(header);
            ++index;
        }
        final List<RowDefaultvalue> rows = htmlTable.getRowDefaultValues();
        final List<Pair<RowHeader, List<HtmlCellItem>>> rowsList;
        if (rows != null) {
            rowsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
            for (final RowDefaultvalue row : rows) {
                rowsList.add(buildRow(htmlTable, row, elements, columns, editable));
            }
        } else {
            rowsList = CollectionsKt.emptyList();
        }
        // Rows are keyed by their headers; the first row's cells, if any, are the sample used for
        // cell sizing.
        final Map<RowHeader, List<HtmlCellItem>> rowsMap = MapsKt.toMap(rowsList);
        final List<HtmlCellItem> firstRow = CollectionsKt.firstOrNull(rowsMap.values());
        final List<HtmlCellItem> flatCells = CollectionsKt.flatten(rowsMap.values());
        final Map<String, List<HtmlCellItem>> columnCellsMap = new LinkedHashMap<>();
        // Cells from all rows are regrouped by their field key in first-seen order, giving one
        // list per column with that column's cells in row order.
        for (final HtmlCellItem cell : flatCells) {
            final String key = cell.getData().getKey();
            List<HtmlCellItem> list = columnCellsMap.get(key);
            if (list == null) {
                list = new ArrayList<>();
                columnCellsMap.put(key, list);
            }
            list.add(cell);
        }
        final Collection<List<HtmlCellItem>> columnGroups = columnCellsMap.values();
        final List<List<HtmlCellItem>> columnCells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(columnGroups, 10));
        for (final List<HtmlCellItem> group : columnGroups) {
            columnCells.add(CollectionsKt.toMutableList(group));
        }
        final Set<RowHeader> rowHeaders = rowsMap.keySet();
        // Header heights depend only on the column titles and cell heights only on the first row,
        // so later rows never change either size.
        final CellParams rowSizing = buildRowSizing(this.context, columns);
        final ColumnHeaders uiHeaders = new ColumnHeaders(rowSizing, columns);
        final CellParams cellSizing = buildColumnSizing(firstRow != null ? firstRow : CollectionsKt.<HtmlCellItem>emptyList(), this.context);
        boolean hasTotal = false;
        // hasTotal becomes true as soon as any number cell, in any row, reports a total.
        for (final HtmlCellItem cell : flatCells) {
            final HtmlField data = cell.getData();
            if (data instanceof HtmlNumberItem && ((HtmlNumberItem) data).hasTotal()) {
                hasTotal = true;
                break;
            }
        }

        // The table is required when flagged so or when any of its columns is required
        final Boolean isRequiredInput = htmlTable.isRequired();
        boolean isTableRequired = isRequiredInput != null && isRequiredInput;
        if (!isTableRequired) {
            for (final ColumnHeader column : columns) {
                if (column.isRequired()) {
                    isTableRequired = true;
                    break;
                }
            }
        }

        final String idCheck = htmlTable.getId();
        final String tableId = (idCheck != null) ? idCheck : "";

        final String titleCheck = htmlTable.getTitle();
        final String title = (titleCheck != null) ? titleCheck : "";

        final String nameCheck = htmlTable.getName();
        final String name = (nameCheck != null) ? nameCheck : "";

        final String placeHolderCheck = htmlTable.getPlaceHolder();
        final String placeHolder = (placeHolderCheck != null) ? placeHolderCheck : "";

        final Boolean isEnabledCheck = htmlTable.isEnabled();
        // A null enabled or visible flag is treated as false.
        final boolean isEnabled = isEnabledCheck != null ? isEnabledCheck : false;

        final Boolean isVisibleCheck = htmlTable.isVisible();
        final boolean isVisible = isVisibleCheck != null ? isVisibleCheck : false;


        // Rows may be added only when the fixed-row-count flag is explicitly false; a null flag
        // leaves row editing off.
        return new HtmlTableUiItem(
                tableId,
                title,
                name,
                placeHolder,
                isTableRequired,
                uiHeaders,
                isEnabled,
                isVisible,
                columnCells,
                CollectionsKt.toMutableList(rowHeaders),
                Intrinsics.areEqual(htmlTable.isFixedRowsCount(), false),
                cellSizing,
                hasTotal,
                editable,
                null,
                16384,
                null
        );
    }

    /**
     * Stores the mapper for buildRow before building, so each call uses the mapper it was given;
     * the stored mapper stays set after the call.
     */
    public HtmlTableUiItem build(final ElementUiMapper mapper, final HtmlTableElement element, final boolean editable) throws MediaWidgetException, IllegalAccessException {
        this.mapper = mapper;
        return buildTable(element, editable);
    }
}
