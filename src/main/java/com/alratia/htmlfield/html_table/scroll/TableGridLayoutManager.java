/*
 * GridLayoutManager that adds no behavior; it only forwards the context and span count.
 */
package com.alratia.htmlfield.html_table.scroll;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class TableGridLayoutManager extends GridLayoutManager {

    public TableGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

}
