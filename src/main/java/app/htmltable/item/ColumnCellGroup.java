/*
 * Ties a table column's header to the cells of that column so that enable and visibility changes
 * reach them. FieldBase updates the header's flags first. This class then walks every list in
 * columnItems and updates the data of each cell whose column is this header.
 */
package app.htmltable.item;

import app.validation.field.FieldBase;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * One table column, as conditions see it: the header and every cell of the column take the
 * column's flags.
 */
public final class ColumnCellGroup extends FieldBase {

    private final ColumnHeader columnHeader;

    private final List<List<HtmlCellItem>> columnItems;

    public ColumnCellGroup(ColumnHeader columnHeader, List<List<HtmlCellItem>> columnItems) {
        super(columnHeader);
        Intrinsics.checkNotNullParameter(columnHeader, "columnHeader");
        Intrinsics.checkNotNullParameter(columnItems, "columnItems");
        this.columnHeader = columnHeader;
        this.columnItems = columnItems;
    }

    @Override
    protected void applyEnabled(boolean enabled) {
        super.applyEnabled(enabled);
        for (List<HtmlCellItem> column : this.columnItems) {
            for (HtmlCellItem cell : column) {
                // Cells are matched by reference, so a cell that points to an equal but separate
                // header object is left unchanged. Cells of other columns are never touched.
                if (cell.getColumn() == this.columnHeader) {
                    cell.getData().setEnabled(enabled);
                }
            }
        }
    }

    @Override
    protected void applyVisible(boolean visible) {
        super.applyVisible(visible);
        for (List<HtmlCellItem> column : this.columnItems) {
            for (HtmlCellItem cell : column) {
                if (cell.getColumn() == this.columnHeader) {
                    cell.getData().setVisible(visible);
                }
            }
        }
    }
}
