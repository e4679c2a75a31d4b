/*
 * Builds an HtmlMatrixItem from a matrix element. It makes column headers from the element's
 * columns, a header for the row-label column, one row header per row, and a grid of cells linking
 * rows to columns. Cells are gathered into one shared list while the rows are mapped, then
 * regrouped by column id, so the item holds the same cells both in row order and per column.
 * Selected cells come from the element's per-row default values, and the cell size is read from
 * dimension resources through the context given at construction.
 */
package app.document.render;

import android.content.Context;

import app.html.adapter.HtmlField;
import app.htmltable.item.CellParams;
import app.htmltable.item.ColumnHeader;
import app.htmltable.matrix.HtmlMatrixItem;
import app.htmltable.matrix.MatrixCell;
import app.htmltable.matrix.MatrixRowHeader;
import app.htmltable.matrix.SelectionType;
import app.layoutids.Dimens;

import com.alratia.api_document_manager.entities.matrix.HtmlMatrixElement;
import com.alratia.api_document_manager.entities.matrix.MatrixColumn;
import com.alratia.api_document_manager.entities.matrix.RowsColumn;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Maps HtmlMatrixElement entities to UI HtmlMatrixItem models.
 */
public final class MatrixFieldMapper {
    /**
     * Used only to read the cell width and height resources when an item is built.
     */
    private final Context context;


    public MatrixFieldMapper(final Context context) {
        this.context = context;
    }

    /**
     * Resources return the dimensions as float pixel values, which are truncated to int;
     * CellParams takes the height before the width.
     */
    private CellParams createDimensions(final Context context) {
        final int cellWidth = (int) context.getResources().getDimension(Dimens.cellWidth);
        final int cellHeight = (int) context.getResources().getDimension(Dimens.cellHeight);
        return new CellParams(cellHeight, cellWidth);
    }

    public HtmlField toMatrixItem(final HtmlMatrixElement matrixField,
                                  final boolean isResponsesUpdate) {
        final List<MatrixColumn> columns = Optional.ofNullable(matrixField.getColumns())
                .orElse(Collections.emptyList());
        // Each header records its position in the column list, so three columns get indexes 0, 1
        // and 2; a null required, enabled or visible flag counts as false.
        List<ColumnHeader> columnHeaders = IntStream.range(0, columns.size())
                .mapToObj((index) -> {
                    MatrixColumn matrixColumn = columns.get(index);
                    return new ColumnHeader(
                            Optional.ofNullable(matrixColumn.getId()).orElse(""),
                            Optional.ofNullable(matrixColumn.getLabel()).orElse(""),
                            Intrinsics.areEqual(matrixColumn.isRequired(), true),
                            Intrinsics.areEqual(matrixColumn.isEnabled(), true),
                            Intrinsics.areEqual(matrixColumn.isVisible(), true),
                            index,
                            null,
                            isResponsesUpdate,
                            64,
                            null);
                })
                .collect(Collectors.toList());
        RowsColumn rowsColumn = matrixField.getRowsColumn();
        // The row-label column gets index -1, which keeps it apart from the 0-based data column
        // indexes. With no rows column, a blank header with all flags false and index 0 is used
        // instead.
        ColumnHeader rowsHeader = Optional.ofNullable(rowsColumn)
                .map((rowsColumn1) -> new ColumnHeader(
                        Optional.ofNullable(rowsColumn1.getId()).orElse(""),
                        Optional.ofNullable(rowsColumn1.getLabel()).orElse(""),
                        Intrinsics.areEqual(rowsColumn1.isRequired(), true),
                        Intrinsics.areEqual(rowsColumn1.isEnabled(), true),
                        Intrinsics.areEqual(rowsColumn1.isVisible(), true),
                        -1,
                        null,
                        isResponsesUpdate,
                        64,
                        null))
                .orElseGet(() -> new ColumnHeader(null, null, false, false, false, 0, null, isResponsesUpdate, 127, null));
        // The row mapping below fills this list as a side effect, so it must exist before the rows
        // are mapped and is only complete once that stream has finished.
        final List<MatrixCell> cells = new ArrayList<>();
        Map<String, String> matrixFieldRowDefaultValues = Optional.ofNullable(matrixField.getRowDefaultValues())
                .orElse(Collections.emptyMap());
        List<MatrixRowHeader> rowHeaders = Optional.ofNullable(matrixField.getRows())
                .orElse(Collections.emptyList())
                .stream()
                .collect(Collectors.mapping((rowsColumn1) -> {
                    String rowId = Optional.ofNullable(rowsColumn1.getId()).orElse("");
                    // A row is enabled only when both the row and the whole matrix are explicitly
                    // enabled; a null on either side disables it.
                    boolean rowEnabled = Intrinsics.areEqual(rowsColumn1.isEnabled(), true) &&
                            Intrinsics.areEqual(matrixField.isEnabled(), true);
                    MatrixRowHeader matrixRowHeader = new MatrixRowHeader(
                            rowId,
                            Optional.ofNullable(rowsColumn1.getLabel()).orElse(""),
                            Optional.ofNullable(rowsColumn1.getName()).orElse(""),
                            rowEnabled,
                            Intrinsics.areEqual(rowsColumn1.isVisible(), true),
                            cells.stream().filter(it -> Intrinsics.areEqual(it.getRowId(), rowId))
                                    .collect(Collectors.toList()),
                            isResponsesUpdate);
                    List<Unit> mapped = new ArrayList<>();
                    for (ColumnHeader columnHeader : columnHeaders) {
                        // Each column key is compared with the row's default value. For defaults
                        // {r1: c2}, row r1 gets its cell under c2 selected and every other cell
                        // unselected, and a row with no default has no cell selected.
                        boolean selected = Intrinsics.areEqual(matrixFieldRowDefaultValues.get(rowId),
                                (columnHeader.getKey()));
                        // Cells are created only for rows whose header reports isAvailableNow, so
                        // other rows get a header but no cells.
                        if (matrixRowHeader.isAvailableNow()) {
                            cells.add(new MatrixCell(matrixRowHeader, columnHeader, selected));
                        }
                        mapped.add(Unit.INSTANCE);
                    }
                    return matrixRowHeader;
                }, Collectors.toList()));
        // Cells were added row by row, and grouping into an insertion-ordered map keeps the column
        // groups in first-seen order. Two rows by three columns give six cells and three lists of
        // two.
        Map<String, List<MatrixCell>> cellsByColumn = cells.stream()
                .collect(Collectors.groupingBy(MatrixCell::getColumnId, LinkedHashMap::new, Collectors.toList()));
        // Null text becomes "" and null flags become false, and the selection type is looked up
        // from the element's required-type key.
        return new HtmlMatrixItem(
                Optional.ofNullable(matrixField.getId()).orElse(""),
                Optional.ofNullable(matrixField.getTitle()).orElse(""),
                Optional.ofNullable(matrixField.getName()).orElse(""),
                Optional.ofNullable(matrixField.getPlaceHolder()).orElse(""),
                Optional.ofNullable(matrixField.isEnabled()).orElse(false),
                Optional.ofNullable(matrixField.isVisible()).orElse(false),
                Optional.ofNullable(matrixField.isRequired()).orElse(false),
                columnHeaders,
                false,
                cells,
                new ArrayList<>(cellsByColumn.values()),
                rowHeaders,
                createDimensions(context),
                rowsHeader,
                isResponsesUpdate,
                SelectionType.Factory.forKey(matrixField.getRequiredType()), null, 65536, null);
    }
}
