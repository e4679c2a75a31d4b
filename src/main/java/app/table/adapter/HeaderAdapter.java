/*
 * Row-number column of the table, built on RowsAdapter. Each holder shows the 1-based position of
 * its row. Any position past the row headers, such as the extra total row, gets an empty label.
 */
package app.table.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alratia.utils_android.ext.KeyboardUtils;

import app.ui.html.LayoutIds;
import app.ui.html.ViewIds;
import app.htmltable.item.RowHeader;
import d.a.c0.viewholders.ContainerViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class HeaderAdapter extends RowsAdapter<HeaderAdapter.HeaderHolder> {

    @Override
    public void onBindViewHolder(HeaderHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getOrNull returns null for the extra total position, because getItemCount counts that
        // slot but getItems does not hold it.
        RowHeader item = (RowHeader) CollectionsKt.getOrNull(getItems(), position);
        if (item != null) {
            holder.bind(position);
        } else {
            holder.clear();
        }
    }

    @Override
    public HeaderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new HeaderHolder(KeyboardUtils.inflate(parent, LayoutIds.item_row_header, false));
    }

    public final class HeaderHolder extends ContainerViewHolder {

        private final TextView numberView;

        public HeaderHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(ViewIds.tv_row_header);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_row_header)");
            this.numberView = (TextView) findViewById;
        }

        public final void bind(int position) {
            // Position 0 shows "1"; the number comes from the position, not from the RowHeader.
            this.numberView.setText(String.valueOf(position + 1));
        }

        public final void clear() {
            // Clearing is needed because holders are reused: a holder that showed a number earlier
            // must not keep it on the total row.
            this.numberView.setText("");
        }
    }
}
