/*
 * An error state for a required-column check, carrying the column and row number alongside the
 * message and validity flag. It stores its own text and flag, returns them from its getErrorText
 * and isValid overrides, and compares and hashes by all four values.
 */
package app.validation2;

import app.html.adapter.ErrorState;
import app.html.adapter.HtmlErrorText;
import app.htmltable.item.ColumnHeader;

import app.core.html.AttrIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Table column validation result containing cell coordinates and text w/wo incorrect value flag
 */
public final class ColumnRequiredResult extends ErrorState {
    public ColumnRequiredResult(ColumnHeader errorColumn, int errorRowNumber, HtmlErrorText errorText, boolean valid) {
        super(errorText, valid);
        this.errorColumn = errorColumn;
        this.errorRowNumber = errorRowNumber;
        this.errorText = errorText;
        this.valid = valid;
    }

    /**
     * Bits of defaultsMask choose defaults: 2 sets the row to 0, 4 builds columnRequiredError from
     * the column title, and 8 sets valid to false. Bit 1 is not checked, so the column is always
     * taken as passed. For example, mask 14 yields row 0, a message naming the column, and an
     * invalid result. When bit 4 is set the column must not be null.
     */
    public ColumnRequiredResult(ColumnHeader errorColumn, int errorRowNumber, HtmlErrorText target, boolean valid, int defaultsMask, DefaultConstructorMarker marker) {
        this(errorColumn,
                // 0 = the column first row
                (defaultsMask & 2) != 0 ? 0 : errorRowNumber,
                // error text with the column title
                (defaultsMask & 4) != 0 ? new HtmlErrorText(AttrIds.columnRequiredError, new Object[]{errorColumn.getColumnTitle()}) : target,
                // not valid by default
                (defaultsMask & 8) != 0 ? false : valid);
    }

    @Override
    public HtmlErrorText getErrorText() {
        return this.errorText;
    }

    @Override
    public boolean isValid() {
        return this.valid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) { return true; }

        if (!(other instanceof ColumnRequiredResult)) { return false; }

        ColumnRequiredResult that = (ColumnRequiredResult) other;
        return Intrinsics.areEqual(this.errorColumn, that.errorColumn) && this.errorRowNumber == that.errorRowNumber && Intrinsics.areEqual(this.getErrorText(), that.getErrorText()) && this.isValid() == that.isValid();
    }

    @Override
    public int hashCode() {
        // Combines column, row, text and flag with multiplier 31, covering the fields equals
        // compares, so equal results hash alike.
        int hashCode = this.errorColumn.hashCode();
        hashCode = (31 * hashCode + Integer.hashCode(this.errorRowNumber)) * 31
                + hashCode32(this.getErrorText());
        boolean validBoolean = this.isValid();
        if (validBoolean) {
            validBoolean = true;
        }
        return 31 * hashCode + (validBoolean ? 1 : 0);
    }

    private static int hashCode32(HtmlErrorText temp) { return temp != null ? temp.hashCode() : 0; }

    @Override
    public String toString() {
        return "ColumnRequiredValidationResult(errorColumn=" + this.errorColumn + ", errorRowNumber=" + this.errorRowNumber + ", errorText=" + this.getErrorText() + ", isValid=" + this.isValid() + ")";
    }

    private final ColumnHeader errorColumn;

    private final int errorRowNumber;

    private final HtmlErrorText errorText;

    private final boolean valid;
}
