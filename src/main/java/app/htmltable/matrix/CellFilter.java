/*
 * Kotlin-style predicate that keeps a matrix cell only when both its row and its column are
 * visible; allRowsSelected filters cells with it.
 */
package app.htmltable.matrix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CellFilter extends Lambda<Boolean> implements Function1<MatrixCell, Boolean> {

    public static final CellFilter INSTANCE = new CellFilter();

    CellFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(MatrixCell cell) {
        return Boolean.valueOf(cell.isVisible());
    }
}
