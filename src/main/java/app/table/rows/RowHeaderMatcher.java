/*
 * A predicate used with removeAll to select every row header whose row id equals the captured
 * header's id. Matching goes by id alone, so separate header objects with the same id all match.
 */
package app.table.rows;

import app.htmltable.item.RowHeader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Match row in the list by id
 */
final class RowHeaderMatcher extends Lambda implements Function1 {
    RowHeaderMatcher(RowHeader rowHeader) {
        super(1);
        this.rowHeader = rowHeader;
    }

    public final boolean matches(RowHeader it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.areEqual(it.getRowId(), this.rowHeader.getRowId());
    }

    @Override
    public Object invoke(Object item) {
        // The generic entry point casts its argument, so an item that is not a RowHeader throws
        // ClassCastException.
        return matches((RowHeader) item);
    }

    final RowHeader rowHeader;
}
