/*
 * RecyclerView adapter for the row-header column of a matrix table. setHeaderItem takes the cell
 * params and the visible row headers from an HtmlMatrixItem and hands the headers to the diff
 * adapter. Each holder inflates the header layout, binds the header title and a tooltip click on
 * bind, and receives the stored cell params with the header height when it is attached to the
 * window. The shared AnchoredSnackbar is owned by the adapter and is reached by the click
 * callbacks through getTooltipHandler.
 */
package app.htmltable.matrix2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alratia.as_views.AnchoredSnackbar;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.ViewExtKt;

import app.htmltable.HtmlDimens;
import app.htmltable.LayoutIds;
import app.htmltable.ViewIds;
import app.htmltable.item.CellParams;
import app.htmltable.matrix.HtmlMatrixItem;
import app.htmltable.matrix.MatrixRowHeader;
import app.htmltable.viewholders.CellViewHolder;
import app.list.diff.DiffAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the row headers of a matrix table.
 */
public final class MatrixHeaderAdapter extends DiffAdapter<MatrixRowHeader, MatrixHeaderAdapter.HeaderViewHolder> {
    /**
     * Class for show tooltips for table headers.
     */
    private final AnchoredSnackbar tooltipHandler;
    /**
     * CellParams struct
     */
    private CellParams style;
    /**
     * Class handles layout`s header.
     */
    public final class HeaderViewHolder extends CellViewHolder {
        /**
         * Layout`s main view - container
         */
        private final View rowView;

        public final void bindHeader(final MatrixRowHeader item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The title view is looked up on each bind; if the layout has no view with that id,
            // the holder keeps whatever it showed before and gets no click handler.
            TextView view = (TextView) this.rowView.findViewById(ViewIds.TITLE);
            if (view != null) {
                view.setText(item.getTitle());
                // A new callback is attached on every bind, so a recycled holder shows the tooltip
                // for the row it currently displays.
                ViewExtKt.setOnClick(view, new HeaderTooltipClick(view, this, item));
            }
        }

        /**
         * Adapter that owns this holder.
         */
        final MatrixHeaderAdapter getAdapter() {
            return MatrixHeaderAdapter.this;
        }

        /**
         * @param view Layout`s main view - container.
         */
        public HeaderViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.rowView = view;
        }

    }


    /**
     * Static accessor that lets the tooltip callback reach the adapter's private handler through
     * holder.getAdapter().
     */
    public static final AnchoredSnackbar getTooltipHandler(MatrixHeaderAdapter adapter) {
        return adapter.tooltipHandler;
    }
    public final void setHeaderItem(HtmlMatrixItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The style is only read in onViewAttachedToWindow, so holders that are already attached
        // keep their previous params until they are attached again.
        this.style = item.getCellParams();
        setItems(item.getVisibleRowHeaders());
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bindHeader(((MatrixRowHeader) (getItems().get(position))));
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new HeaderViewHolder(KeyboardUtils.inflate(parent, LayoutIds.MATRIX_HEADER, false));
    }

    /**
     * Applies the header cell params to the attached holder.
     */
    @Override
    public void onViewAttachedToWindow(HeaderViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // The header height comes from a dimension resource and is truncated to an int before it
        // is passed as the second argument of the params copy.
        float dimension = itemView.getResources().getDimension(HtmlDimens.HEADER_HEIGHT);
        holder.applyParams(CellParams.copyWithDefaults$default(style, 0, (int) dimension, 1, null));
    }

    public MatrixHeaderAdapter(AnchoredSnackbar tooltipHandler) {
        super();
        Intrinsics.checkNotNullParameter(tooltipHandler, "tooltipHandler");
        this.tooltipHandler = tooltipHandler;
        // Until setHeaderItem runs, attached holders receive these constructor-built params.
        this.style = new CellParams(0, 0, 3, ((DefaultConstructorMarker) (null)));
    }

}
