/*
 * Presents an HtmlMatrixItem through FieldBase and adds no state of its own; the null check can
 * only follow the super call.
 */
package app.htmltable.item;

import app.htmltable.matrix.HtmlMatrixItem;
import app.validation.field.FieldBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * The matrix as a whole, as conditions see it.
 */
public final class ItemGroup extends FieldBase {

    public ItemGroup(HtmlMatrixItem item) {
        super(item);
        Intrinsics.checkNotNullParameter(item, "item");
    }
}
