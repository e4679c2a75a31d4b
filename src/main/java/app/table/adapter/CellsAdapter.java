/*
 * Adapter for a row of column headers. setCells keeps only the columns whose isShown is true, and
 * each holder shows a column title, marked through formatTitle when the column is required. A
 * compact flag, fixed at construction, selects between two layouts and two holder classes; the
 * compact holder reads its title from a different view id. Tapping a title shows it in a shared
 * AnchoredSnackbar popup, anchored to the left for the last column in compact mode and below the
 * title otherwise.
 */
package app.table.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alratia.as_views.AnchoredSnackbar;
import com.alratia.as_views.PopupGravity;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.TextViewKt;
import com.alratia.utils_android.ext.ViewExtKt;

import app.ui.html.LayoutIds;
import app.ui.html.ViewIds;
import app.html.adapter.TitleHolder;
import app.htmltable.item.CellParams;
import app.htmltable.item.ColumnHeader;
import d.a.c0.viewholders.ContainerViewHolder;
import app.list.diff.DiffAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class CellsAdapter extends DiffAdapter<ColumnHeader, CellsAdapter.CellHolder> {

    private CellParams cellParams;
    private final boolean compact;
    /**
     * One popup instance, shared by every holder of this adapter through getRenderer.
     */
    private AnchoredSnackbar cellRenderer;

    @Override
    public void onBindViewHolder(CellsAdapter.CellHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((ColumnHeader) getItems().get(position));
    }

    @Override
    public CellsAdapter.CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The final compact flag picks both the layout and the holder type, so compact and normal
        // holders never mix within one adapter.
        return this.compact ? new CompactCellHolder(KeyboardUtils.inflate(parent, LayoutIds.item_column_header_compact, false)) : new CellHolder(KeyboardUtils.inflate(parent, LayoutIds.item_column_header, false));
    }

    public final void setCells(CellParams cellParams, List<ColumnHeader> items) {
        Intrinsics.checkNotNullParameter(cellParams, "cellParams");
        Intrinsics.checkNotNullParameter(items, "items");
        // Hidden columns are dropped before setItems, so positions and getItems() count only shown
        // columns.
        ArrayList filtered = new ArrayList();
        for (Object obj : items) {
            if (((ColumnHeader) obj).isShown()) {
                filtered.add(obj);
            }
        }
        this.cellParams = cellParams;
        setItems(filtered);
    }

    public CellsAdapter() {
        // Delegates with mask 1, which makes compact default to false.
        this(false, 1, null);
    }

    public CellsAdapter(boolean compact) {
        this.compact = compact;
        this.cellParams = new CellParams(0, 0, 3, null);
        this.cellRenderer = new AnchoredSnackbar();
    }

    public CellsAdapter(boolean compact, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Kotlin default-argument constructor: when the lowest mask bit is set, the passed compact
        // value is ignored and false is used instead.
        this((mask & 1) != 0 ? false : compact);
    }

    /**
     * Holder for a normal header cell. getTitleTv is the hook that the compact subclass overrides,
     * and bind reads the title view only through that hook.
     */
    public class CellHolder extends ContainerViewHolder implements TitleHolder {

        /**
         * Null if the inflated layout has no view with this id; bind checks for null before each
         * use.
         */
        private TextView titleView;

        @Override
        public SpannableStringBuilder formatTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            return TitleHolder.TitleUtil.buildMarkedTitle(this, title);
        }

        @Override
        public TextView getTitleTv() {
            return this.titleView;
        }

        public final void bind(final ColumnHeader column) {
            if (column != null) {
                // Required columns get the marked title built by TitleHolder.TitleUtil; all other
                // columns show the raw title.
                final CharSequence sequence = column.isRequired() ? formatTitle(column.getColumnTitle()) : column.getColumnTitle();
                TextView textView = getTitleTv();
                if (textView != null) {
                    textView.setText(sequence);
                }
                TextView textView2 = getTitleTv();
                if (textView2 != null) {
                    // Shows the full title in a popup when the text view does not fit it.
                    final class TitleClickHandler extends Lambda implements Function1 {
                        TitleClickHandler() {
                            super(1);
                        }

                        public final void onClick(View it) {
                            PopupGravity gravity;
                            Intrinsics.checkNotNullParameter(it, "it");
                            String text = sequence.toString();
                            if (TextViewKt.isTextDifferent(getTitleTv(), text)) {
                                // Compares the column's own index with the last index of the shown
                                // items. With five shown columns the last index is 4, so in
                                // compact mode the column whose index is 4 opens to the left.
                                if (column.getColumnIndex() == CollectionsKt.getLastIndex(CellsAdapter.this.getItems()) && CellsAdapter.isCompact(CellsAdapter.this)) {
                                    gravity = PopupGravity.AnchorSideLeft.instance;
                                } else {
                                    gravity = PopupGravity.AnchorSideBottom.instance;
                                }
                                // Mask 56 sets bits 8, 16 and 32, so the three trailing numeric
                                // arguments take their defaults.
                                AnchoredSnackbar.show$default(CellsAdapter.getRenderer(CellsAdapter.this), getTitleTv(), text, gravity, 0, 0, 0.0F, 56, null);
                            }
                        }

                        @Override
                        public Object invoke(Object obj) {
                            onClick((View) obj);
                            return Unit.INSTANCE;
                        }
                    }
                    // A new handler is set on every bind, so a reused holder captures the current
                    // column and title.
                    ViewExtKt.setOnClick(textView2, new TitleClickHandler());
                }
            }
        }

        public CellHolder(View container) {
            super(container);
            Intrinsics.checkNotNullParameter(container, "container");
            this.titleView = (TextView) container.findViewById(ViewIds.tv_column_title);
        }
    }

    /**
     * Compact variant: its own titleView field shadows the parent's, and getTitleTv returns it, so
     * bind uses the compact title view.
     */
    public final class CompactCellHolder extends CellHolder {

        private TextView titleView;

        @Override
        public TextView getTitleTv() {
            return this.titleView;
        }

        public CompactCellHolder(View container) {
            super(container);
            Intrinsics.checkNotNullParameter(container, "container");
            this.titleView = (TextView) container.findViewById(ViewIds.tv_column_title_compact);
        }
    }

    /**
     * These static accessors let the local click handler reach the adapter's private renderer and
     * compact flag.
     */
    public static final AnchoredSnackbar getRenderer(CellsAdapter cellsAdapter) {
        return cellsAdapter.cellRenderer;
    }

    public static final boolean isCompact(CellsAdapter cellsAdapter) {
        return cellsAdapter.compact;
    }
}
