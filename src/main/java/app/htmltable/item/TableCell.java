/*
 * Base for table-like form fields. It stores an int passed in by subclasses such as
 * HtmlTableUiItem and chooses the open-button text from isInteractive. Subclasses may override
 * getCellType, as HtmlTableUiItem does for tables that hold values.
 */
package app.htmltable.item;

import app.html.adapter.HtmlField;
import app.shared.htmlfield.R;

/**
 * Form field that opens as a table screen: tables and matrices.
 */
public abstract class TableCell extends HtmlField {

    private final int index;

    /**
     * @param index Icon shown beside the field title.
     */
    public TableCell(int index, boolean enabled, boolean active) {
        super(enabled, active);
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }

    /**
     * Text of the button that opens the table: fill while it takes input, else view.
     */
    public int getCellType() {
        return isInteractive() ? R.string.table_fill : R.string.table_view;
    }
}
