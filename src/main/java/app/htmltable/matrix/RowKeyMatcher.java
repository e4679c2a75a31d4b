/*
 * Predicate over cells that keeps those whose row id equals the stored key, compared null-safely.
 * selectCell uses it to reach every cell of the clicked row.
 */
package app.htmltable.matrix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RowKeyMatcher extends Lambda<Boolean> implements Function1<MatrixCell, Boolean> {

    final String key;

    RowKeyMatcher(String key) {
        super(1);
        this.key = key;
    }

    @Override
    public final Boolean invoke(MatrixCell it) {
        return Boolean.valueOf(Intrinsics.areEqual(it.getRowId(), this.key));
    }
}
