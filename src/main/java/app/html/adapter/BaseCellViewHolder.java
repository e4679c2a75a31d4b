/*
 * Holds a CellsRecyclerView as the item view of an outer list and fills it with a vertical list of
 * items through a BaseCellAdapter. bindItems routes the adapter's item clicks to the stored
 * listener and reattaches the decorations. It then installs a new layout manager and hands the
 * items and CellParams to the adapter.
 */
package app.html.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.table.adapter.BaseCellAdapter;
import app.htmltable.item.CellParams;

import com.alratia.htmlfield.html_table.view.CellsRecyclerView;
import com.alratia.utils_android.ext.RecyclerViewExt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public abstract class BaseCellViewHolder<T> extends RecyclerView.ViewHolder {

    private final CellsRecyclerView container;
    private final CellParams cellParams;
    private final List<RecyclerView.ItemDecoration> itemDecorations;
    private final Function1<T, Unit> itemClickListener;
    private final BaseCellAdapter<T, RecyclerView.ViewHolder> adapter;

    public BaseCellViewHolder(final CellsRecyclerView container,
                              final CellParams cellParams,
                              final List<? extends RecyclerView.ItemDecoration> itemDecorations,
                              final Function1<? super T, Unit> itemClickListener,
                              final BaseCellAdapter<T, RecyclerView.ViewHolder> adapter
    ) {
        super(container);
        this.container = container;
        this.cellParams = cellParams;
        // Unchecked casts narrow the wildcard types for storage; the class only reads the list and
        // invokes the listener.
        this.itemDecorations = (List<RecyclerView.ItemDecoration>) itemDecorations;
        this.itemClickListener = (Function1<T, Unit>) itemClickListener;
        this.adapter = adapter;
    }

    public BaseCellAdapter<T, RecyclerView.ViewHolder> getAdapter() {
        return adapter;
    }

    public CellParams getCellParams() {
        return cellParams;
    }

    public CellsRecyclerView getContainer() {
        return container;
    }

    public Function1<T, Unit> getItemClickListener() {
        return itemClickListener;
    }

    public List<RecyclerView.ItemDecoration> getItemDecorations() {
        return itemDecorations;
    }

    public final void bindItems(final List<? extends T> items) {
        // A new manager is created on every bind, because a layout manager belongs to one
        // RecyclerView at a time and initWithAdapter is given a fresh one on each call.
        final LinearLayoutManager linearLayoutManager =
            new LinearLayoutManager(getContainer().getContext(), LinearLayoutManager.VERTICAL, false);
        // Replaces the adapter's click callback on each bind, forwarding the clicked item to the
        // listener passed to the constructor.
        getAdapter().setOnItemClick(item -> {
            getItemClickListener().invoke(item);
            return Unit.INSTANCE;
        });
        // remove first so a decoration is never added twice
        for (RecyclerView.ItemDecoration itemDecoration : getItemDecorations()) {
            getContainer().removeItemDecoration(itemDecoration);
            getContainer().addItemDecoration(itemDecoration);
        }
        // mask 28 leaves the last three arguments at their defaults
        RecyclerViewExt.initWithAdapter(getContainer(), getAdapter(), linearLayoutManager,
                false, false, 0, 28, null);
        // Items are pushed only after the adapter and layout manager are in place.
        getAdapter().updateItems(items, getCellParams());
    }
}
