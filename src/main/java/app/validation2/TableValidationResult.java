/*
 * A validation result for a table cell: the failing column and zero-based row number alongside an
 * error text and validity flag. It stores the text and flag itself and returns them from its
 * getErrorText and isValid overrides. The no-argument form is a passing placeholder. formatMessage
 * turns a failure into text naming the column and the one-based row, followed by the error detail.
 * Equality and hashing cover all four values.
 */
package app.validation2;

import android.content.res.Resources;

import app.html.adapter.ErrorState;
import app.html.adapter.HtmlErrorText;
import app.htmltable.item.ColumnHeader;

import app.core.html.AttrIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TableValidationResult extends ErrorState {
    public TableValidationResult() {
        // Mask 15 sets all four defaults: a blank column header, row -1, an empty error text, and
        // valid true.
        this(null, 0, null, false, 15, null);
    }

    public TableValidationResult(ColumnHeader errorColumn, int errorRowNumber, HtmlErrorText errorText2, boolean valid2) {
        super(errorText2, valid2);
        this.errorColumn = errorColumn;
        this.errorRowNumber = errorRowNumber;
        this.errorText2 = errorText2;
        this.valid2 = valid2;
    }

    /**
     * Bits 1, 2, 4 and 8 of defaultsMask replace the column, row, text and flag, in that order,
     * with their defaults.
     */
    public TableValidationResult(ColumnHeader errorColumn, int errorRowNumber, HtmlErrorText errorText2, boolean valid2, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? new ColumnHeader("", "", false, false, false, 0, null, true, 124, null) : errorColumn,
                (defaultsMask & 2) != 0 ? -1 : errorRowNumber,
                (defaultsMask & 4) != 0 ? new HtmlErrorText(0, new Object[0], 1, null) : errorText2,
                (defaultsMask & 8) != 0 ? true : valid2);
    }

    @Override
    public HtmlErrorText getErrorText() {
        return this.errorText2;
    }

    @Override
    public boolean isValid() {
        return this.valid2;
    }

    public final ColumnHeader getErrorColumn() {
        return this.errorColumn;
    }

    public final int getErrorRowNumber() {
        return this.errorRowNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) { return true; }

        if (!(other instanceof TableValidationResult)) { return false; }

        TableValidationResult that = (TableValidationResult) other;
        return Intrinsics.areEqual(this.errorColumn, that.errorColumn) && this.errorRowNumber == that.errorRowNumber && Intrinsics.areEqual(this.getErrorText(), that.getErrorText()) && this.isValid() == that.isValid();
    }

    public final String formatMessage(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Rows are shown counted from one, so errorRowNumber 0 is displayed as "1"; the
        // placeholder row -1 would show as "0".
        String errorReason = resources.getString(
                AttrIds.tableCellError,
                this.errorColumn.getColumnTitle(),
                String.valueOf(this.errorRowNumber + 1)
        );
        Intrinsics.checkNotNullExpressionValue(errorReason,
                "resources.getString(R.st\u2026owNumber + 1).toString())");
        String errorDetails = this.getErrorText().toText(resources);
        // The column and row part comes first, then a space, then the text of the error itself.
        return errorReason + " " + errorDetails;
    }

    @Override
    public int hashCode() {
        // Combines column, row, text and flag with multiplier 31, covering the same fields as
        // equals.
        int result = this.errorColumn.hashCode();
        result = 31 * hashCode32(result)
                + hashCode32(Integer.hashCode(this.errorRowNumber));
        result = 31 * hashCode32(result)
                + hashCode32(this.getErrorText());
        boolean validBoolean = this.isValid();
        if (validBoolean) {
            validBoolean = true;
        }
        return 31 * hashCode32(result) + (validBoolean ? 1 : 0);
    }

    private static int hashCode32(int temp) { return temp; }

    private static int hashCode32(HtmlErrorText temp) { return temp != null ? temp.hashCode() : 0; }

    @Override
    public String toString() {
        return "TableValidationResult(errorColumn=" + this.errorColumn + ", errorRowNumber=" + this.errorRowNumber + ", errorText=" + this.getErrorText() + ", isValid=" + this.isValid() + ")";
    }

    private final ColumnHeader errorColumn;
    private final int errorRowNumber;
    private final HtmlErrorText errorText2;
    private final boolean valid2;
}
