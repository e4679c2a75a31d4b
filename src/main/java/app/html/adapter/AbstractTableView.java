/*
 * Builds a table out of four RecyclerViews: a body, a header row of column labels, a side column
 * of row labels, and a column for delete buttons, plus corner views and an add-row button.
 * Subclasses assign the views through the setters, then call bindColumns and bindRows. Layout
 * managers, dividers and scroll listeners are created lazily on first use and then reused. The
 * scroll listeners read the view fields when they are first created, so the setters must run
 * before any scroll helper or getScrollState is touched. Scroll position is saved from the two
 * listeners and restored through the coordinator.
 */
package app.html.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.html.field.ColorIds;
import app.html.field.Colors;
import app.html.field.LayoutIds;
import html.view.BaseHtmlFieldView;
import app.table.adapter.CellsAdapter;

import com.alratia.as_views.AnchoredSnackbar;
import com.alratia.htmlfield.html_table.scroll.TableScrollCoordinator;
import com.alratia.htmlfield.html_table.scroll.TableScrollSync;
import com.alratia.htmlfield.html_table.scroll.TableScrollSynchronizer;
import com.alratia.htmlfield.html_table.view.TableScrollSavedState;
import com.alratia.utils_android.ext.RecyclerViewExt;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * An abstract table view
 * <p>
 * This class is responsible for basic view logic, LayoutManagers, adapters, scroll handlers
 * </p>
 */
public abstract class AbstractTableView<T extends HtmlField> extends BaseHtmlFieldView<T> {

    private final int layoutId = LayoutIds.TABLE_LAYOUT;

    /**
     * Scope on the main dispatcher, so coroutines launched through getUiScope run on the UI
     * thread.
     */
    private final CoroutineScope uiScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

    /**
     * Shows or hides loading state
     */
    private Function1<? super Boolean, Unit> onShowLoading = loading -> Unit.INSTANCE;

    /**
     * Snackbar helper for tooltips, built only when a subclass first calls getTooltipHandler.
     */
    private final Lazy tooltipHandler$delegate =
            LazyKt.lazy(() -> new AnchoredSnackbar());

    /**
     * Orientation 0 is horizontal, so the body lays its items out left to right, in the same
     * direction as the header row; the vertical synchronizer receives this manager together with
     * the row and delete views.
     */
    private final Lazy tableLayoutManager$delegate =
            LazyKt.lazy(() -> new LinearLayoutManager(getContext(), 0, false));

    private final Lazy columnLayoutManager$delegate =
            LazyKt.lazy(() -> new LinearLayoutManager(getContext(), 0, false));

    /**
     * The constructor without an orientation gives a vertical list, matching the delete-row
     * manager below, so the two side columns scroll in the same direction.
     */
    private final Lazy rowLayoutManager$delegate =
            LazyKt.lazy(() -> new LinearLayoutManager(getContext()));

    private final Lazy deleteRowLayoutManager$delegate =
            LazyKt.lazy(() -> new LinearLayoutManager(getContext()));

    /**
     * Reads rowRv and deleteRowRv at the moment of first access; if they are still null then, the
     * synchronizer keeps null views for as long as it lives.
     */
    private final Lazy verticalScrollListener$delegate =
            LazyKt.lazy(() -> new TableScrollSynchronizer(getRowRv(), getDeleteRowRv(), getTableLayoutManager()));

    /**
     * First access also creates both scroll listeners and all four layout managers, so the view
     * fields must already be set at that point.
     */
    private final Lazy scrollHandler$delegate =
            LazyKt.lazy(() -> new TableScrollCoordinator(getVerticalScrollListener(),
                    getHorizontalTableScrollListener(), getRowLayoutManager(), getDeleteRowLayoutManager(),
                    getTableLayoutManager(), getColumnLayoutManager()));

    /**
     * Adapter for the header row, created once and returned by getColumnAdapter.
     */
    private final Lazy columnAdapter$delegate =
            LazyKt.lazy(() -> new CellsAdapter(false, 1, null));

    /**
     * Links the body and the header row horizontally; both fields are read on first access.
     */
    private final Lazy horizontalTableScrollListener$delegate =
            LazyKt.lazy(() -> new TableScrollSync(getTableRv(), getColumnRv()));

    /**
     * Resolved once and cached; createItemDecoration skips tinting when this value is -1.
     */
    private final Lazy separatorColor$delegate =
            LazyKt.lazy(() -> getResources().getColor(Colors.DEFAULT_COLOR));

    /**
     * Orientation 0 is DividerItemDecoration.HORIZONTAL, which draws dividers between the items of
     * a horizontal list; bindColumns attaches it to the header row.
     */
    private final Lazy horizontalItemDecoration$delegate =
            LazyKt.lazy(() -> createItemDecoration(0));

    /**
     * Orientation 1 is vertical; bindRows attaches it to the row-label column.
     */
    private final Lazy verticalItemDecoration$delegate =
            LazyKt.lazy(() -> createItemDecoration(1));

    /**
     * A body of the table
     */
    protected RecyclerView tableRv;

    /**
     * A column with labels
     */
    protected RecyclerView rowRv;

    /**
     * A row with labels
     */
    protected RecyclerView columnRv;

    /**
     * A column for delete button
     */
    protected RecyclerView deleteRowRv;

    /**
     * A corner cell; its height follows the row with labels
     */
    protected TextView cornerView;
    protected View rightCornerView;

    /**
     * A button to add a row
     */
    protected Button buttonAddRow;

    private final LinearLayoutManager getColumnLayoutManager() {
        return (LinearLayoutManager) columnLayoutManager$delegate.getValue();
    }

    private final LinearLayoutManager getRowLayoutManager() {
        return (LinearLayoutManager) rowLayoutManager$delegate.getValue();
    }

    /**
     * The lazy holds the color boxed, so it is unboxed here.
     */
    private final int getSeparatorColor() {
        return ((Number) separatorColor$delegate.getValue()).intValue();
    }

    public AbstractTableView(final Context context) {
        this(context, null);
    }

    public AbstractTableView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractTableView(final HtmlViewParams htmlViewParams) {
        super(htmlViewParams);
    }

    /**
     * Wraps the separator drawable, tinted with the separator color, in a divider decoration. If
     * the drawable cannot be loaded, the decoration is returned as created and keeps its default
     * divider.
     */
    private final DividerItemDecoration createItemDecoration(final int orientation) {
        final DividerItemDecoration itemDecoration =
            new DividerItemDecoration(getContext(), orientation);
        final Drawable drawable =
            ContextCompat.getDrawable(getContext(), ColorIds.SEPARATOR);
        if (drawable != null) {
            if (getSeparatorColor() != -1) {
                // SRC_ATOP recolors only the drawable's visible pixels and keeps its shape and
                // transparency.
                drawable.setColorFilter(getSeparatorColor(), PorterDuff.Mode.SRC_ATOP);
            }
            itemDecoration.setDrawable(drawable);
        }
        return itemDecoration;
    }

    protected final Button getButtonAddRow() {
        final Button button = buttonAddRow;
        return button;
    }

    protected CellsAdapter getColumnAdapter() {
        return (CellsAdapter) columnAdapter$delegate.getValue();
    }

    protected final RecyclerView getColumnRv() {
        final RecyclerView recyclerView = columnRv;
        return recyclerView;
    }

    protected final TextView getCornerView() {
        final TextView textView = cornerView;
        return textView;
    }

    protected final LinearLayoutManager getDeleteRowLayoutManager() {
        return (LinearLayoutManager) deleteRowLayoutManager$delegate.getValue();
    }

    protected final RecyclerView getDeleteRowRv() {
        final RecyclerView recyclerView = deleteRowRv;
        return recyclerView;
    }

    protected final RecyclerView.ItemDecoration getHorizontalItemDecoration() {
        return (RecyclerView.ItemDecoration) horizontalItemDecoration$delegate.getValue();
    }

    protected final TableScrollSync getHorizontalTableScrollListener() {
        return (TableScrollSync) horizontalTableScrollListener$delegate.getValue();
    }

    protected final int getLayoutId() {
        return layoutId;
    }

    /**
     * Defaults to a callback that ignores the flag and returns Unit, so callers can invoke it
     * before a real one is set.
     */
    public final Function1<Boolean, Unit> getOnShowLoading() {
        return (Function1<Boolean, Unit>) onShowLoading;
    }

    protected final View getRightCornerView() {
        final View view = rightCornerView;
        return view;
    }

    protected final RecyclerView getRowRv() {
        final RecyclerView recyclerView = rowRv;
        return recyclerView;
    }

    protected final TableScrollCoordinator getScrollHandler() {
        return (TableScrollCoordinator) scrollHandler$delegate.getValue();
    }

    /**
     * Packs the position and offset reported by the vertical synchronizer and the position and
     * left offset reported by the horizontal sync. Calling it forces both listeners to be created.
     */
    public final Serializable getScrollState() {
        return new TableScrollSavedState(
                getVerticalScrollListener().getScrollPosition(),
                getVerticalScrollListener().getScrollOffset(),
                getHorizontalTableScrollListener().getScrollPosition(),
                getHorizontalTableScrollListener().getScrollLeft()
        );
    }

    protected final LinearLayoutManager getTableLayoutManager() {
        return (LinearLayoutManager) tableLayoutManager$delegate.getValue();
    }

    protected final RecyclerView getTableRv() {
        final RecyclerView recyclerView = tableRv;
        return recyclerView;
    }

    protected final AnchoredSnackbar getTooltipHandler() {
        return (AnchoredSnackbar) tooltipHandler$delegate.getValue();
    }

    protected final CoroutineScope getUiScope() {
        return uiScope;
    }

    protected final RecyclerView.ItemDecoration getVerticalItemDecoration() {
        return (RecyclerView.ItemDecoration) verticalItemDecoration$delegate.getValue();
    }

    protected final TableScrollSynchronizer getVerticalScrollListener() {
        return (TableScrollSynchronizer) verticalScrollListener$delegate.getValue();
    }

    /**
     * Sets up the header row: no item animations, the shared column layout manager and adapter,
     * dividers between columns, and the horizontal sync. Call it after setColumnRv and
     * setCornerView, because the corner view is read on every layout pass.
     */
    protected final void bindColumns() {
        final RecyclerView recyclerView = columnRv;
        RecyclerViewExt.disableAnimation(recyclerView);
        // mask 28 leaves the last three arguments at their defaults
        RecyclerViewExt.initWithAdapter(recyclerView, getColumnAdapter(), getColumnLayoutManager(),
                false, false, 0, 28, null);
        recyclerView.addItemDecoration(getHorizontalItemDecoration());
        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(
                    final View view, final int left, final int top, final int right,
                    final int bottom, final int oldLeft, final int oldTop,
                    final int oldRight, final int oldBottom) {
                // Keeps the corner cell as tall as the header row; a header laid out with top 0
                // and bottom 56 gives the corner a height of 56.
                getCornerView().getLayoutParams().height = bottom - top;
            }
        });
        // The same TableScrollSync instance is registered both for scroll events and for touch
        // interception on the header; the body gets no listener here.
        recyclerView.addOnScrollListener(getHorizontalTableScrollListener());
        recyclerView.addOnItemTouchListener(getHorizontalTableScrollListener());
    }

    /**
     * Sets up the row-label column with the given adapter. Only this view gets the vertical
     * listener, while the synchronizer itself holds the delete column and the body's layout
     * manager.
     */
    protected final void bindRows(final RecyclerView.Adapter<?> adapter) {
        final RecyclerView recyclerView = rowRv;
        RecyclerViewExt.disableAnimation(recyclerView);
        // mask 28 leaves the last three arguments at their defaults
        RecyclerViewExt.initWithAdapter(recyclerView, adapter, getRowLayoutManager(),
                false, false, 0, 28, null);
        recyclerView.addItemDecoration(getVerticalItemDecoration());
        recyclerView.addOnScrollListener(getVerticalScrollListener());
    }

    /**
     * Scrolls vertically first, then horizontally, through the coordinator, using positions and
     * offsets as produced by getScrollState.
     */
    public final void restoreScrollState(final TableScrollSavedState tableScrollSavedState) {
        getScrollHandler().scrollVertical(
                tableScrollSavedState.getVerticalPosition(),
                tableScrollSavedState.getVerticalPositionOffset()
        );
        getScrollHandler().scrollHorizontal(
                tableScrollSavedState.getHorizontalPosition(),
                tableScrollSavedState.getHorizontalPositionOffset()
        );
    }

    protected final void setButtonAddRow(final Button button) {
        buttonAddRow = button;
    }

    /**
     * Like the other view setters, this must run before the lazily created scroll helpers that
     * read the field are first used.
     */
    protected final void setColumnRv(final RecyclerView recyclerView) {
        columnRv = recyclerView;
    }

    protected final void setCornerView(final TextView textView) {
        cornerView = textView;
    }

    protected final void setDeleteRowRv(final RecyclerView recyclerView) {
        deleteRowRv = recyclerView;
    }

    public final void setOnShowLoading(final Function1<? super Boolean, Unit> function1) {
        onShowLoading = function1;
    }

    protected final void setRightCornerView(final View view) {
        rightCornerView = view;
    }

    protected final void setRowRv(final RecyclerView recyclerView) {
        rowRv = recyclerView;
    }

    protected final void setTableRv(final RecyclerView recyclerView) {
        tableRv = recyclerView;
    }
}
