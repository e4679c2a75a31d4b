/*
 * Base RecyclerView adapter for one strip of table cells. It holds the item list, the current
 * CellParams, a click callback and the RecyclerView it is attached to. updateItems swaps the list
 * and the params together. The params reach each ContainerViewHolder when its view is attached to
 * the window, not at bind time. updateScroll lets an outside caller move the attached list to an
 * absolute horizontal offset, and it does nothing while the adapter is detached.
 */
package app.table.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.htmltable.item.CellParams;
import d.a.c0.viewholders.ContainerViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class BaseCellAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private CellParams cellParams;

    private List<? extends T> items;

    private Function1<? super T, Unit> onItemClick;

    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView; updateScroll acts
     * only while this is non-null.
     */
    private RecyclerView recyclerView;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        // Only ContainerViewHolder instances accept params; any other holder type is left as it
        // is.
        ContainerViewHolder containerViewHolder = (ContainerViewHolder) (!(holder instanceof ContainerViewHolder) ? null : holder);
        if (containerViewHolder != null) {
            containerViewHolder.applyParams(this.cellParams);
        }
    }

    protected final CellParams getCellParams() {
        return this.cellParams;
    }

    public final Function1<T, Unit> getOnItemClick() {
        return (Function1<T, Unit>) this.onItemClick;
    }

    public final List<T> getItems() {
        return (List<T>) this.items;
    }

    public final void updateItems(List<? extends T> items, CellParams cellParams) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(cellParams, "cellParams");
        this.cellParams = cellParams;
        this.items = items;
    }

    public final void setOnItemClick(Function1<? super T, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemClick = function1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public final void updateScroll(int scrollX) {
        if (this.recyclerView != null) {
            // Turns the absolute target into the relative delta that scrollBy expects: with offset
            // 120, scrollX 300 scrolls by 180 and scrollX 50 scrolls by -70.
            this.recyclerView.scrollBy(scrollX - this.recyclerView.computeHorizontalScrollOffset(), 0);
        }
    }

    public BaseCellAdapter() {
        // Kotlin default-argument call: mask 3 marks both leading arguments as defaulted, so the
        // zeros passed here are ignored.
        CellParams cellParams = new CellParams(0, 0, 3, null);
        this.cellParams = cellParams;
        this.items = CollectionsKt.emptyList();
        this.onItemClick = NoOpClickHandler.INSTANCE;
    }
}
