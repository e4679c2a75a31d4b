/*
 * Renders a matrix item as a scrollable grid with a column header strip, a row header strip and a
 * cell grid, each fed by an adapter created lazily on first use. The first bind inflates the
 * layout and wires the recyclers. Every bind then pushes the item's visible cells, row headers and
 * column headers into those adapters. A cell click travels from the grid adapter's callback to
 * selectCell, which rewrites that row's selection in the item and refreshes only that row.
 */
package app.htmltable.matrix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.html.field.HtmlDimens;
import app.html.field.ViewIds;
import app.html.adapter.AbstractTableView;
import app.html.adapter.HtmlViewParams;
import app.htmltable.matrix2.MatrixCellAdapter;
import app.htmltable.matrix2.MatrixHeaderAdapter;
import app.table.adapter.CellsAdapter;

import com.alratia.as_views.AnchoredSnackbar;
import com.alratia.htmlfield.html_table.scroll.TableScrollSynchronizer;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.RecyclerViewKt;
import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Table view that shows a {@link HtmlMatrixItem}.
 */
public final class HtmlTableView extends AbstractTableView<HtmlMatrixItem> {
    /**
     * Each lazy runs its factory on first access. The row and matrix factories capture this view
     * and read its decorations, scroll listener and tooltip handler at that moment.
     */
    private final Lazy columnAdapter$delegate = LazyKt.lazy(ColumnAdapterFactory.INSTANCE);
    private final Lazy rowAdapter$delegate = LazyKt.lazy(new RowAdapterFactory(this));
    private final Lazy matrixAdapter$delegate = LazyKt.lazy(new MatrixAdapterFactory(this));
    /**
     * Guards findViews so the layout is inflated only once per view instance.
     */
    private boolean viewsFound;

    private MatrixCellAdapter getMatrixAdapter() {
        return (MatrixCellAdapter) matrixAdapter$delegate.getValue();
    }

    private MatrixHeaderAdapter getRowAdapter() {
        return (MatrixHeaderAdapter) rowAdapter$delegate.getValue();
    }


    /**
     * The static accessors below let the factory and listener classes reach this view's selection
     * and base-class members.
     */
    public static final void onCellClicked(HtmlTableView view, MatrixCell cell) {
        view.selectCell(cell);
    }

    public static final RecyclerView.ItemDecoration horizontalDecorationOf(HtmlTableView view) {
        return view.getHorizontalItemDecoration();
    }

    public static final AnchoredSnackbar tooltipHandlerOf(HtmlTableView view) {
        return view.getTooltipHandler();
    }

    public static final RecyclerView.ItemDecoration verticalDecorationOf(HtmlTableView view) {
        return view.getVerticalItemDecoration();
    }

    public static final TableScrollSynchronizer verticalScrollListenerOf(HtmlTableView view) {
        return view.getVerticalScrollListener();
    }

    /**
     * Drops the loading callback that the screen set in bind, so the closed screen is not held.
     */
    public final void release() {
        setOnShowLoading(null);
    }

    @Override
    protected CellsAdapter getColumnAdapter() {
        return (CellsAdapter) columnAdapter$delegate.getValue();
    }


    @Override
    public void bind(HtmlMatrixItem item) {
        // Inflates and assigns the child views on the first bind, so the getters used below
        // return them.
        if (!viewsFound) {
            findViews();
            viewsFound = true;
        }
        super.bind(item);
        // Links the item back to this view after the base bind has run.
        item.setView(this);
        // The delete-row list, the add-row button and the right corner are hidden on every bind.
        ViewExtKt.hide(getDeleteRowRv());
        ViewExtKt.hide(getButtonAddRow());
        ViewExtKt.hide(getRightCornerView());
        setupCornerView(item);
        // Only visible cells, grouped by column, reach the grid.
        getMatrixAdapter().updateItems(item.getVisibleCellsByColumn(), item.getCellParams());
        getRowAdapter().setHeaderItem(item);
        getColumnAdapter().setCells(item.getCellParams(), item.getColumnHeaders());
        // The corner's layout params are changed in place: the width comes from a dimension
        // resource and the height from the item's cell height.
        ViewGroup.LayoutParams layoutParams = getCornerView().getLayoutParams();
        layoutParams.width = (int) getResources().getDimension(HtmlDimens.matrix_corner_width);
        layoutParams.height = item.getCellParams().getHeight();
    }

    private void setupCornerView(HtmlMatrixItem item) {
        TextView cornerView = getCornerView();
        String text = item.getRowsColumn().getColumnTitle();
        cornerView.setText(text);
        ViewExtKt.setOnClick(
                cornerView,
                new TooltipClickListener(cornerView, text, this, item)
        );
    }

    // Selects the clicked cell and unselects the other cells of its row.
    private void selectCell(MatrixCell cell) {
        HtmlMatrixItem item = getItem();
        if (item != null) {
            item.setModified(true);
        }
        String rowId = cell.getRowId();
        String columnId = cell.getColumnId();
        HtmlMatrixItem item2 = getItem();
        // Position of the clicked row among the visible rows, in rowHeaders order, or -1 when the
        // row is not among them. Example: rows r1, r2 (hidden), r3; a click in r3 gives index 1.
        int rowIndex = 0;
        if (item2 != null) {
            List<MatrixRowHeader> rowHeaders = item2.getRowHeaders();
            if (rowHeaders != null) {
                List<MatrixRowHeader> visibleRows = new ArrayList<>();
                for (MatrixRowHeader row : rowHeaders) {
                    if (row.isVisible()) {
                        visibleRows.add(row);
                    }
                }
                Iterator<MatrixRowHeader> it = visibleRows.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        rowIndex = -1;
                        break;
                    } else if (Intrinsics.areEqual(it.next().getId(), rowId)) {
                        break;
                    } else {
                        rowIndex++;
                    }
                }
            }
        }
        HtmlMatrixItem item3 = getItem();
        if (item3 != null) {
            List<MatrixCell> list = item3.getAllCells();
            if (list != null) {
                Sequence<MatrixCell> cells = CollectionsKt.asSequence(list);
                if (cells != null) {
                    // Every cell of the clicked row, hidden columns included, becomes selected
                    // only if its column id equals the clicked one. Clicks therefore leave at most
                    // one selected cell per row.
                    Sequence<MatrixCell> rowCells = SequencesKt.filter(cells, new RowKeyMatcher(rowId));
                    if (rowCells != null) {
                        for (Iterator<MatrixCell> iterator = rowCells.iterator(); iterator.hasNext();) {
                            MatrixCell rowCell = iterator.next();
                            rowCell.setSelected(Intrinsics.areEqual(rowCell.getColumnId(), columnId));
                        }
                    }
                }
            }
        }
        // Refreshes only that row position in the grid adapter.
        getMatrixAdapter().updateRow(rowIndex);
    }

    private void findViews() {
        // Inflates the layout attached to this view, then hands each child view to the base-class
        // setters before setupViews needs them.
        View view = KeyboardUtils.inflate(this, getLayoutId(), true);
        View tableRv = view.findViewById(ViewIds.html_table_recycler_view);
        setTableRv((RecyclerView) tableRv);
        View columnRv = view.findViewById(ViewIds.rv_column);
        setColumnRv((RecyclerView) columnRv);
        View deleteRowRv = view.findViewById(ViewIds.rv_delete_row);
        setDeleteRowRv((RecyclerView) deleteRowRv);
        View rowRv = view.findViewById(ViewIds.rv_row);
        setRowRv((RecyclerView) rowRv);
        View cornerView = view.findViewById(ViewIds.corner_view_left);
        setCornerView((TextView) cornerView);
        View rightCornerView = view.findViewById(ViewIds.corner_view_right);
        setRightCornerView(rightCornerView);
        View buttonAddRow = view.findViewById(ViewIds.btn_add_row);
        setButtonAddRow((Button) buttonAddRow);
        // setupViews must run after the setters, because it configures the recyclers they
        // assigned.
        setupViews();
        Unit unit = Unit.INSTANCE;
        setView(view);
    }

    private void setupTableRecycler() {
        // Adapter callback that forwards each clicked cell to selectCell.
        final class CellClickListener extends Lambda<Unit> implements Function1<MatrixCell, Unit> {
            CellClickListener() {
                super(1);
            }

            public final void onCell(MatrixCell it) {
                HtmlTableView.onCellClicked(HtmlTableView.this, it);
            }

            @Override
            public Unit invoke(MatrixCell it) {
                onCell(it);
                return Unit.INSTANCE;
            }
        }

        // The callback is set before the adapter is attached to the recycler.
        getMatrixAdapter().setOnItemBound(new CellClickListener());
        RecyclerView tableRv = getTableRv();
        RecyclerViewKt.setup$default(tableRv, getMatrixAdapter(), getTableLayoutManager(), false, false, 0, 28, null);
        // Removing the listener before adding it keeps it registered just once if setup runs
        // again.
        tableRv.removeOnScrollListener(getHorizontalTableScrollListener());
        tableRv.addOnScrollListener(getHorizontalTableScrollListener());
        RecyclerViewKt.disableAnimation(tableRv);
    }

    private void setupViews() {
        // Order is column strip, then cell grid, then row strip. getRowAdapter here is what
        // creates the row adapter lazily.
        bindColumns();
        setupTableRecycler();
        bindRows(getRowAdapter());
    }

    public HtmlTableView(Context context) {
        // Mask 2 marks attrs as left out, so it becomes null.
        this(context, null, 2, null);
    }

    public HtmlTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Constructor with default arguments; the bits of mask mark the arguments left out.
    public HtmlTableView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public HtmlTableView(HtmlViewParams params) {
        super(params);
    }
}
