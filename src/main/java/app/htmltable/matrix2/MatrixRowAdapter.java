/*
 * RecyclerView adapter for one row of matrix cells, each drawn as a radio button inside a
 * clickable container. On bind, the holder stores the cell, enables both views from the cell's
 * availability and applies the checked or unchecked state without firing its own listener. When
 * the user checks or unchecks a button, the holder recomputes the visual state and passes the cell
 * to its item-click callback. A click on the container flips the radio button and so goes through
 * the same checked-change path, and attached holders receive the adapter's cell params.
 */
package app.htmltable.matrix2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.ViewExtKt;

import app.html.adapter.CellState;
import app.html.adapter.CheckableStateBinder;
import app.htmltable.LayoutIds;
import app.htmltable.ViewIds;
import app.htmltable.matrix.MatrixCell;
import d.a.c0.viewholders.GenericContainerViewHolder;
import app.pagination.ItemBindable;
import app.table.adapter.BaseCellAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Represent matrix table cells.
 * Matrix displays as a grid with radiobuttons.
 */
public final class MatrixRowAdapter extends BaseCellAdapter<MatrixCell, MatrixRowAdapter.MatrixRowViewHolder> {

    @Override
    public void onBindViewHolder(MatrixRowViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bindItem(((MatrixCell) (getItems().get(position))));
    }

    @Override
    public MatrixRowViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View view = KeyboardUtils.inflate(parent, LayoutIds.MATRIX_ROW, false);
        final MatrixRowViewHolder vh = new MatrixRowViewHolder(view);
        // Every new holder gets a listener that forwards the clicked cell to this adapter's own
        // onItemClick.
        vh.setClickListener2((new MatrixRowAdapter.ItemClickListener()));
        return vh;
    }

    /**
     * Applies the adapter's cell params to the attached holder.
     */
    @Override
    public void onViewAttachedToWindow(MatrixRowViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        // Params are applied on attach rather than on bind, so they follow the adapter's current
        // cell params each time a holder returns to the window.
        holder.bindParams(getCellParams());
    }

    public final class MatrixRowViewHolder extends GenericContainerViewHolder<MatrixCell>
        implements CompoundButton.OnCheckedChangeListener, CheckableStateBinder, ItemBindable<MatrixCell> {
        /**
         * Background container.
         */
        private final View container;
        private final CompoundButton radioButton;
        private MatrixCell item;
        public void bindItem(final MatrixCell item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Availability is read from the cell on every bind, so a recycled holder is enabled or
            // disabled according to the cell it now shows.
            ItemBindable.DefaultImpls.setItemDefault(this, item);
            boolean isAvailable = item.isAvailable();
            this.container.setEnabled(isAvailable);
            this.radioButton.setEnabled(isAvailable);
            // Clicking the container toggles the radio button.
            final class ToggleRadioClick extends Lambda implements Function1 {
                ToggleRadioClick() {
                    super(1);
                }

                public final void invokeView(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Flipping the checked state programmatically calls onCheckedChanged while the
                    // listener is set, so a container click reports the cell just as a direct tap
                    // on the button does.
                    MatrixRowAdapter.MatrixRowViewHolder.getRadioButton(MatrixRowAdapter.MatrixRowViewHolder.this).setChecked(!MatrixRowAdapter.MatrixRowViewHolder.getRadioButton(MatrixRowAdapter.MatrixRowViewHolder.this).isChecked());
                }

                @Override
                public Object invoke(Object value) {
                    this.invokeView(((View) (value)));
                    return Unit.INSTANCE;
                }
            }
            ViewExtKt.setOnClick(this.container, new ToggleRadioClick());
            // The listener is removed while the stored selection is restored, so binding a
            // selected cell does not report a click; it is then set again so that user changes are
            // reported.
            this.radioButton.setOnCheckedChangeListener(null);
            updateRadioState(item.isSelected());
            this.radioButton.setOnCheckedChangeListener(this);
        }

        public void applyState(CompoundButton button, View backgroundView, CellState state) {
            Intrinsics.checkNotNullParameter(button, "button");
            Intrinsics.checkNotNullParameter(backgroundView, "backgroundView");
            Intrinsics.checkNotNullParameter(state, "state");
            CheckableStateBinder.Default.applyState(this, button, backgroundView, state);
        }

        /**
         * Radiobutton to select some value.
         */
        public static final CompoundButton getRadioButton(MatrixRowViewHolder holder) {
            return holder.radioButton;
        }

        /**
         * Applies the radio state for [isSelected] without notifying the checked listener.
         */
        private final void updateRadioState(boolean isSelected) {
            // Setting the listener to null before applyState and restoring it afterwards keeps
            // state application from re-entering onCheckedChanged.
            this.radioButton.setOnCheckedChangeListener(null);
            CellState.Companion companion = CellState.Companion;
            MatrixCell current = getItem();
            // A holder with no cell yet is treated as unavailable, so the state is resolved from
            // availability false and the given selection.
            CellState state = companion.resolveAltState(current != null && current.isAvailable(), isSelected);
            applyState(this.radioButton, this.container, state);
            this.radioButton.setOnCheckedChangeListener(this);
        }

        public MatrixCell getItem() {
            return item;
        }

        @Override
        public void setItem(MatrixCell value) {
            item = value;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The visual state is updated before the callback runs, and no callback is made when
            // the holder has no cell.
            updateRadioState(isChecked);
            MatrixCell it = getItem();
            if (it != null) {
                getOnItemClick().invoke(it);
            }
        }

        /**
         * @param container Item view of the holder.
         */
        public MatrixRowViewHolder(View container) {
            super(container);
            Intrinsics.checkNotNullParameter(container, "container");
            // Both views must exist in the inflated layout; checkNotNullExpressionValue throws at
            // construction time if either id is missing.
            View view = container.findViewById(ViewIds.CONTAINER_RB_MATRIX);
            Intrinsics.checkNotNullExpressionValue(view, "container.findViewById(R.id.container_rb_matrix)");
            this.container = view;
            view = container.findViewById(ViewIds.RB_HTML_MATRIX);
            Intrinsics.checkNotNullExpressionValue(view, "container.findViewById<R\u2026ton>(R.id.rb_html_matrix)");
            this.radioButton = ((CompoundButton) (view));
        }

    }
    private final class ItemClickListener extends Lambda implements Function1 {
        public final void invokeItem(MatrixCell it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Forwards to the adapter's current onItemClick at click time, so replacing that
            // callback later also affects holders that already exist.
            MatrixRowAdapter.this.getOnItemClick().invoke(it);
        }

        @Override
        public Object invoke(Object value) {
            this.invokeItem(((MatrixCell) (value)));
            return Unit.INSTANCE;
        }

        ItemClickListener() {
            super(1);
        }

    }
}
