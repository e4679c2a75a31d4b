/*
 * Validates a table UI item into one ErrorState by walking its columns in order and, inside each
 * column, its cells in order. Checks run column by column, so an empty required column 0 is
 * reported before a failing cell in column 1. A cell error carries the cell's column, its 0-based
 * row and the field's error text. A required column with no enabled-value cell is reported only
 * when the table is not interactive2. If every column passes, a table that allows empty and is not
 * interactive2 fails when no column had an enabled value; otherwise the default result is
 * returned.
 */
package app.validation2;

import app.AttrIds;
import app.html.adapter.ErrorState;
import app.html.adapter.HtmlErrorText;
import app.html.adapter.HtmlField;
import app.html.adapter.ValueConverter;
import app.htmltable.item.ColumnHeader;
import app.htmltable.item.HtmlCellItem;
import app.htmltable.item.HtmlTableUiItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TableItemMapper implements ValueConverter<HtmlTableUiItem, ErrorState> {

    /**
     * Returns the first failing cell, then the first empty required column, else the table-level result.
     */
    @Override
    public ErrorState convert(HtmlTableUiItem value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Default result, returned when no cell check, required-column check or table-level check
        // fails.
        ErrorState totalError = new TableValidationResult(null, 0, null, true, 7, null);
        // Worked out before the loop but read only after every column has passed.
        boolean checkTotal = value.isEmptyAllowed() && !value.isInteractive2();

        int index = 0;
        boolean anyColumnFilled = false;
        for (Object next : value.getColumnItems()) {
            int columnIndex = index;
            index++;
            // The counter wraps to a negative value only after Integer.MAX_VALUE columns; the
            // Kotlin helper then throws instead of passing a bad index on.
            if (columnIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            List<HtmlCellItem> column = (List<HtmlCellItem>) next;
            // The header may be null, and then the required-column check below is skipped for this
            // column.
            ColumnHeader columnHeader = value.getColumnHeader(columnIndex);

            int j = 0;
            boolean hasGroupItem = false;
            for (Object firstCell : column) {
                int columnItemRow = j;
                j++;
                if (columnItemRow < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                HtmlCellItem cell = (HtmlCellItem) firstCell;
                HtmlField field = cell.getData();
                // Once any cell in the column reports an enabled value the flag stays true, and
                // isEnabledValue is not asked again, but every cell is still validated.
                if (!hasGroupItem) {
                    hasGroupItem = field.isEnabledValue();
                }
                ErrorState output = field.validateState();
                if (output.isValid()) {
                    continue;
                }
                // The row is the cell's position in the column list; for example, a failing third
                // cell gives row 2.
                return new TableValidationResult(cell.getColumn(), columnItemRow, output.getErrorText(), false);
            }
            // Runs only after every cell in the column has validated, so a cell error always wins
            // within the same column.
            if (columnHeader != null && !value.isInteractive2() && !hasGroupItem && columnHeader.isRequired()) {
                return new ColumnRequiredResult(columnHeader, 0, null, false, 14, null);
            }
            // Accumulates across columns; for example, two columns with no enabled values, no
            // required headers, empty allowed and not interactive2 end in the tableError result.
            anyColumnFilled = anyColumnFilled || hasGroupItem;
        }
        if (checkTotal && !anyColumnFilled) {
            HtmlErrorText errorText = new HtmlErrorText(AttrIds.tableError);
            totalError = new ErrorState(errorText, false);
        }
        return totalError;
    }
}
