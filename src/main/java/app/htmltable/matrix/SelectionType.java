/*
 * Closed set of two required-selection rules, each a singleton carrying an attribute id used as
 * its error text code. Factory.forKey maps a text key to one of them. HtmlMatrixItem and
 * HtmlMatrixResultMapper read the chosen singleton to decide how filling is checked and which
 * message is built.
 */
package app.htmltable.matrix;

import app.html.field.AttrIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SelectionType {
    public static final Factory Factory = new Factory(null);

    /**
     * Attribute id that HtmlMatrixResultMapper passes to HtmlErrorText.
     */
    private final int code;

    private SelectionType(int code) {
        this.code = code;
    }

    public SelectionType(int code, DefaultConstructorMarker marker) {
        this(code);
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * At least one selected cell is needed.
     */
    public static final class Rows extends SelectionType {

        public static final Rows INSTANCE = new Rows();

        private Rows() {
            super(AttrIds.matrix_row_required, null);
        }
    }

    /**
     * Every visible row needs a selected cell.
     */
    public static final class AllRows extends SelectionType {

        public static final AllRows INSTANCE = new AllRows();

        private AllRows() {
            super(AttrIds.matrix_all_rows_required, null);
        }
    }

    /** Factory for selection type */
    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final SelectionType forKey(String key) {
            // Only the exact, case-sensitive key "allRows" gives AllRows. Any other key, null
            // included, gives Rows. The hash check runs first and equals confirms the match.
            return key != null && key.hashCode() == -912214246 && key.equals("allRows") ? AllRows.INSTANCE : SelectionType.Rows.INSTANCE;
        }
    }
}
