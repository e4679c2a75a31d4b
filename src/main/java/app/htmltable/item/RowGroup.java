/*
 * Presents a MatrixRowHeader through FieldBase, which receives only the header. Both arguments
 * must be non-null, checked right after the super call that Java requires to come first.
 */
package app.htmltable.item;

import app.htmltable.matrix.MatrixCell;
import app.htmltable.matrix.MatrixRowHeader;
import app.validation.field.FieldBase;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * One matrix row, as conditions see it. Its cells follow the row's flags through MatrixCell.
 */
public final class RowGroup extends FieldBase {

    public RowGroup(MatrixRowHeader rowHeader, List<MatrixCell> cells) {
        super(rowHeader);
        Intrinsics.checkNotNullParameter(rowHeader, "rowHeader");
        Intrinsics.checkNotNullParameter(cells, "cells");
    }
}
