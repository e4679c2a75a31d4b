/*
 * Column of remove buttons beside the table rows, built on RowsAdapter. A row with a RowHeader
 * gets a visible remove icon and a click handler on the whole item view, which passes that
 * RowHeader to the adapter's click listener. Positions without a header, such as the extra total
 * row, get the icon hidden and the click listener removed.
 */
package app.table.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.ViewExtKt;

import app.ui.html.LayoutIds;
import app.ui.html.ViewIds;
import app.htmltable.item.RowHeader;
import d.a.c0.viewholders.ContainerViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class RowRemoveAdapter extends RowsAdapter<RowRemoveAdapter.RowRemoveHolder> {

    @Override
    public RowRemoveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new RowRemoveHolder(KeyboardUtils.inflate(parent, LayoutIds.item_row_remove, false));
    }

    @Override
    public void onBindViewHolder(RowRemoveHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Null exactly for positions beyond getItems(), which RowsAdapter adds for the total row.
        RowHeader item = (RowHeader) CollectionsKt.getOrNull(getItems(), position);
        if (item != null) {
            holder.bind(item);
        } else {
            holder.hideRemoveButton();
        }
    }

    public final class RowRemoveHolder extends ContainerViewHolder {

        /**
         * Root of the inflated row; it is both the click target and the parent of the remove icon.
         */
        private final View itemView;

        public RowRemoveHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.itemView = view;
        }

        public final void bind(final RowHeader item) {
            Intrinsics.checkNotNullParameter(item, "item");
            final class RowClickHandler extends Lambda implements Function1 {
                RowClickHandler() {
                    super(1);
                }

                public final void onClick(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The listener is looked up at click time, so a listener set after binding is
                    // still the one called.
                    RowRemoveAdapter.this.getClickListener().invoke(item);
                }

                @Override
                public Object invoke(Object obj) {
                    onClick((View) obj);
                    return Unit.INSTANCE;
                }
            }
            ViewExtKt.setOnClick(this.itemView, new RowClickHandler());
            // Made visible again because a reused holder may have been hidden earlier by
            // hideRemoveButton.
            this.itemView.findViewById(ViewIds.iv_remove_row).setVisibility(View.VISIBLE);
        }

        public final void hideRemoveButton() {
            ImageView view = (ImageView) this.itemView.findViewById(ViewIds.iv_remove_row);
            Intrinsics.checkNotNullExpressionValue(view, "view.iv_remove_row");
            ViewExtKt.hide(view);
            // Clearing the handler means a tap on the total row reports no row.
            this.itemView.setOnClickListener(null);
        }
    }
}
