/*
 * Passes only the column header to FieldBase, so conditions that enable, disable, show or hide the
 * column act on that header's flags.
 */
package app.htmltable.item;

import app.htmltable.matrix.MatrixCell;
import app.validation.field.FieldBase;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * One matrix column, as conditions see it. Its cells follow the column's flags through MatrixCell.
 */
public final class ColumnGroup extends FieldBase {

    public ColumnGroup(ColumnHeader columnHeader, List<MatrixCell> cells) {
        super(columnHeader);
        Intrinsics.checkNotNullParameter(columnHeader, "columnHeader");
        Intrinsics.checkNotNullParameter(cells, "cells");
    }
}
