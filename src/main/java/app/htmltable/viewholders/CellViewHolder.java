/*
 * Wraps a cell view in ContainerViewHolder without adding state. The view must be non-null, which
 * is checked after the required super call.
 */
package app.htmltable.viewholders;

import android.view.View;

import d.a.c0.viewholders.ContainerViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder of one table cell; its size comes from applyParams.
 */
public class CellViewHolder extends ContainerViewHolder {

    public CellViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
